package unnamed;

/**
 * The state of a chain: the chain, its failure if any, and its status (2: failed).
 */
public final class TaskState {
   public final Chain chain;
   public final Throwable failure;
   public final int status;

   public TaskState(Chain chain, Throwable failure, int status) {
      this.chain = chain;
      this.failure = failure;
      this.status = status;
   }
}

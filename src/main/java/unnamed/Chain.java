package unnamed;

/**
 * A chain of tasks serving a request.
 */
public interface Chain {
   Request getRequest();

   TaskState getState();

   void cancel();

   TaskState getFailure();

   boolean isReady();

   Chain retry();
}

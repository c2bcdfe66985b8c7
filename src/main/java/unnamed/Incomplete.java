package unnamed;

/**
 * A job state while the job is not complete; getList is the list of its handler nodes, or null.
 */
public interface Incomplete {
   boolean isIncomplete();

   DisposableHandle getList();
}

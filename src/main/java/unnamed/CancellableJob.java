/*
 * Declares a cancellable job that can be cancelled with a cause and exposes its parent.
 */
package unnamed;

public interface CancellableJob extends Cancellable {
   boolean cancel(Throwable cause);

   ParentJob getParent();
}

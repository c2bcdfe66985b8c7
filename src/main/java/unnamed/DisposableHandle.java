/*
 * A handle with one operation, dispose; Cancellable extends it.
 */
package unnamed;

public interface DisposableHandle {
   void dispose();
}

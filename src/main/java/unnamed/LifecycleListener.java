/*
 * Declares a lifecycle observer that receives each event together with its owner.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener extends LifecycleObserver {
   void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event);
}

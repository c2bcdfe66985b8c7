package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * An activity that is told the lifecycle events of an owner it follows.
 */
public class LifecycleActivity extends Activity {
   public LifecycleEvent ownerEvent;

   public static void handleLifecycleEvent(LifecycleActivity activity, LifecycleOwner owner, LifecycleEvent event) {
      activity.ownerEvent = event;
   }
}

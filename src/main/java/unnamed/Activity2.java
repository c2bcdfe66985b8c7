package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * An activity that is told the lifecycle events of an owner it follows.
 */
public class Activity2 extends Activity {
   public LifecycleEvent ownerEvent;

   public static void handleLifecycleEvent(Activity2 activity, LifecycleOwner owner, LifecycleEvent event) {
      activity.ownerEvent = event;
   }
}

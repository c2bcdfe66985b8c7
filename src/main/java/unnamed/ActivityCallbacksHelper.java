package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityCallbacksHelper {
   private ActivityCallbacksHelper() {}

   /**
    * Registers callbacks with the activity itself (API 29 and up).
    */
   public static void registerLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
      activity.registerActivityLifecycleCallbacks(callbacks);
   }
}

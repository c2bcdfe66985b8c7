/*
 * Routes lifecycle events to one of three handlers picked by kind. Each handler casts target to
 * the type it expects, so target and kind must be paired correctly at construction or a
 * ClassCastException follows.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;

/**
 * kind selects the behaviour. Kind 0 cancels pending input on an activity when it stops. Kind 1
 * delegates to LifecycleActivity. Any other kind tracks a started flag.
 */
public final class LifecycleCallback implements LifecycleListener {
   public final Object target;
   public final int kind;

   public LifecycleCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event) {
      switch(this.kind) {
      // Pending input is cancelled on ON_STOP only if a window and an already-created decor view
      // exist. peekDecorView does not create one, so a missing window or view makes this a no-op.
      case 0:
         LifecycleActivity activity = (LifecycleActivity)this.target;
         if (event == LifecycleEvent.ON_STOP) {
            Window win = activity.getWindow();
            if (win != null) {
               View decorView = win.peekDecorView();
               if (decorView != null) {
                  decorView.cancelPendingInputEvents();
                  return;
               }
            }

            return;
         }
         break;
      case 1:
         LifecycleActivity.handleLifecycleEvent((LifecycleActivity)this.target, owner, event);
         break;
      // Events other than ON_START and ON_STOP leave the started flag unchanged.
      default:
         StartedTracker tracker = (StartedTracker)this.target;
         if (event == LifecycleEvent.ON_START) {
            tracker.started = true;
            return;
         }

         if (event == LifecycleEvent.ON_STOP) {
            tracker.started = false;
            return;
         }
      }

   }
}

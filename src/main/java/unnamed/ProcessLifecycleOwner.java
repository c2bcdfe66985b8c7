package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle of the whole process, from the counts of started and resumed activities: ON_START
 * with the first started activity, ON_RESUME with the first resumed one, ON_PAUSE 700 ms after the
 * last one pauses (so a quick switch between activities sends nothing) and ON_STOP when the last
 * started one stops after that.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
   private static ProcessLifecycleOwner instance;

   int startedCounter;
   int resumedCounter;
   boolean stopDispatchPending = true;
   boolean stopSent = true;
   final Handler handler = new Handler(Looper.getMainLooper());
   final EventRegistry registry = new EventRegistry(this);
   final Runnable pauseRunnable = () -> {
      if (resumedCounter == 0) {
         stopDispatchPending = true;
         registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
      }
      if (startedCounter == 0 && stopDispatchPending) {
         registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
         stopSent = true;
      }
   };
   final ReportFragment.ActivityInitializationListener initializationListener = new ReportFragment.ActivityInitializationListener() {
      private final ResumeStartCallbacks callbacks = new ResumeStartCallbacks(ProcessLifecycleOwner.this);

      @Override
      public void onStart(Activity activity) {
         callbacks.onActivityPostStarted(activity);
      }

      @Override
      public void onResume(Activity activity) {
         callbacks.onActivityPostResumed(activity);
      }
   };

   /**
    * Starts tracking the application's activities; MainApplication calls it once. Below API 29,
    * each created activity first gets the tagged ReportFragment that ProcessLifecycleCallbacks wires.
    */
   public static ProcessLifecycleOwner init(Application application) {
      instance = new ProcessLifecycleOwner();
      instance.registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
      if (Build.VERSION.SDK_INT < 29) {
         application.registerActivityLifecycleCallbacks(new LifecycleCallbacksAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
               FragmentManager manager = activity.getFragmentManager();
               manager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
               manager.executePendingTransactions();
            }
         });
      }
      application.registerActivityLifecycleCallbacks(new ProcessLifecycleCallbacks(instance));
      return instance;
   }

   public static ProcessLifecycleOwner get() {
      return instance;
   }

   @Override
   public Lifecycle getLifecycle() {
      return registry;
   }

   void dispatchResume() {
      resumedCounter++;
      if (resumedCounter == 1) {
         if (stopDispatchPending) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
            stopDispatchPending = false;
         } else {
            handler.removeCallbacks(pauseRunnable);
         }
      }
   }
}

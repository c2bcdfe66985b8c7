/*
 * Process-wide activity callbacks that lower ProcessLifecycleOwner's started and resumed counters
 * and act when either reaches zero. Each activity gets a ResumeStartCallbacks at pre-create, which
 * raises startedCounter and calls dispatchResume. ON_STOP sent here and ON_START sent there are
 * paired through stopSent.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends LifecycleCallbacksAdapter {
    final ProcessLifecycleOwner owner;

    public ProcessLifecycleCallbacks(ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // getClass() only forces a NullPointerException for a null activity, and the same idiom
        // repeats in the methods below.
        activity.getClass();
        ActivityCallbacksHelper.registerLifecycleCallbacks(activity, new ResumeStartCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        processLifecycleOwner.startedCounter--;
        // ON_STOP is sent only when the last started activity stops and a stop dispatch is
        // pending. stopSent then lets the next first start send ON_START.
        if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.stopDispatchPending) {
            processLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            processLifecycleOwner.stopSent = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        processLifecycleOwner.resumedCounter--;
        if (processLifecycleOwner.resumedCounter == 0) {
            Handler handler = processLifecycleOwner.handler;
            handler.getClass();
            // When resumedCounter reaches zero, pauseRunnable is posted with a 700 ms delay
            // instead of being run at once.
            handler.postDelayed(processLifecycleOwner.pauseRunnable, 700);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // Below API 29 the report fragment is looked up by its tag, and its listener is set to the
        // owner's initializationListener. If the fragment is absent, getClass throws
        // NullPointerException.
        if (Build.VERSION.SDK_INT < 29) {
            int i = ReportFragment.INIT_MARKER;
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            findFragmentByTag.getClass();
            ((ReportFragment) findFragmentByTag).listener = this.owner.initializationListener;
        }
    }
}

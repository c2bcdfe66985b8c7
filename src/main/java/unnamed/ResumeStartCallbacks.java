/*
 * Per-activity callbacks, registered by ProcessLifecycleCallbacks at pre-create, that forward
 * post-resume to the owner's dispatchResume and count post-starts.
 */
package unnamed;

import android.app.Activity;

public final class ResumeStartCallbacks extends LifecycleCallbacksAdapter {
    final ProcessLifecycleOwner owner;

    public ResumeStartCallbacks(ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.owner.dispatchResume();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        // Only the first started activity after an ON_STOP sends ON_START. A counter of 0 with
        // stopSent true becomes 1, sends ON_START and clears stopSent. A second start raises the
        // counter to 2 and sends no event.
        int i = processLifecycleOwner.startedCounter + 1;
        processLifecycleOwner.startedCounter = i;
        if (i == 1 && processLifecycleOwner.stopSent) {
            processLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            processLifecycleOwner.stopSent = false;
        }
    }
}

/*
 * Tests the process-wide lifecycle owner, which merges the events of all activities into one
 * lifecycle: it starts and resumes with the first activity and, as these tests expect, pauses and
 * stops only after all have left. One test runs the app as if on API 28 to check that the owner is
 * driven through a report fragment added to the activity. Another checks the kinds of
 * LifecycleCallback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;

import com.zallatra.cchonglove.MainActivity;
import com.zallatra.cchonglove.MainApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ProcessLifecycleTest {
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theProcessStartsPausesAndStopsOnce() {
        List<LifecycleEvent> events = new ArrayList<>();
        // The cast selects the listener interface for the lambda; two activities starting together
        // still yield a single ON_START and ON_RESUME.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleListener) (owner, event) -> events.add(event));
        ActivityController<Activity> a = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> b = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of(LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), events);

        // With a stopped and b paused, no event arrives within 699 ms; after one more millisecond
        // and b's stop, both ON_PAUSE and ON_STOP are present.
        a.pause().stop();
        b.pause();
        idle(699);
        assertEquals(2, events.size());
        idle(1);
        b.stop();
        assertEquals(List.of(LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME, LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), events);

        events.clear();
        // a pausing again before b resumes is expected to leave the process lifecycle resumed, so
        // 2000 ms later only the restart's ON_START and ON_RESUME are seen.
        a.restart().resume();
        a.pause();
        b.restart().resume();
        idle(2000);
        assertEquals(List.of(LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), events);
    }

    /** The application as on an API 28 device: SDK_INT is 28 before MainApplication starts the owner. */
    public static class Api28Application extends MainApplication {
        /**
         * Keeps the real SDK_INT so the test can restore it; it is static because Robolectric
         * creates the application instance itself.
         */
        static int realSdk;

        @Override
        public void onCreate() {
            realSdk = Build.VERSION.SDK_INT;
            // Set before super.onCreate so the owner's setup already sees 28.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
            super.onCreate();
        }
    }

    @Test
    @Config(application = Api28Application.class)
    public void mainActivityStartsBelowApi29ThroughTheReportFragment() {
        try {
            List<LifecycleEvent> events = new ArrayList<>();
            ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleListener) (owner, event) -> events.add(event));
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(List.of(LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), events);
            // The fragment is looked up by the report fragment tag, and its listener must be the
            // owner's initializationListener.
            ReportFragment fragment = (ReportFragment) activity.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            assertSame(ProcessLifecycleOwner.get().initializationListener, fragment.listener);
        } finally {
            // SDK_INT is a static field shared with later tests in the same JVM, so it is restored
            // even when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Api28Application.realSdk);
        }
    }

    @Test
    public void lifecycleCallbackKinds() {
        LifecycleActivity activity = Robolectric.buildActivity(LifecycleActivity.class).setup().get();
        ProcessLifecycleOwner owner = ProcessLifecycleOwner.get();
        // The activity ends with ON_PAUSE as ownerEvent, the event passed to kind 1.
        new LifecycleCallback(activity, 0).onLifecycleEvent(owner, LifecycleEvent.ON_STOP);
        new LifecycleCallback(activity, 1).onLifecycleEvent(owner, LifecycleEvent.ON_PAUSE);
        assertEquals(LifecycleEvent.ON_PAUSE, activity.ownerEvent);

        StartedTracker tracker = new StartedTracker();
        LifecycleCallback started = new LifecycleCallback(tracker, 2);
        // Kind 2 sets started on ON_START, keeps it through ON_RESUME and clears it on ON_STOP.
        started.onLifecycleEvent(owner, LifecycleEvent.ON_START);
        started.onLifecycleEvent(owner, LifecycleEvent.ON_RESUME);
        assertTrue(tracker.started);
        started.onLifecycleEvent(owner, LifecycleEvent.ON_STOP);
        assertFalse(tracker.started);
    }
}

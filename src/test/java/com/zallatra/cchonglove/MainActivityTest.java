/*
 * Starts MainActivity under Robolectric and drives its Flutter engine the way Dart would: through
 * the push method and event channels, and by creating the map platform view. It checks that a
 * launch payload is handed out once. It also checks that a new intent's payload arrives as an
 * event and that the map view centres on the coordinates passed in.
 */
package com.zallatra.cchonglove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallatra.cchonglove.push.PushBridge;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.TencentMapPlatformView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchPayloadIsConsumedOnceAndMapViewsOpen() {
        // The payload rides in the cc_push extra of the launch intent, which the activity receives
        // before any Dart call.
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("cc_push", "{\"room\":5}");
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getFlutterEngine();
        assertEquals("{\"room\":5}", Dart.call(engine.getDartExecutor(), PushBridge.METHOD_CHANNEL, "consumeInitialPayload", null));
        // consumeInitialPayload clears the stored payload, so a second call returns null.
        assertNull(Dart.call(engine.getDartExecutor(), PushBridge.METHOD_CHANNEL, "consumeInitialPayload", null));

        Map<String, Object> params = new HashMap<>();
        params.put("lat", 30.5);
        params.put("lng", 114.3);
        // The lat and lng creation params become the map camera's target, which the asserts read
        // back with zero tolerance.
        TencentMapPlatformView view = (TencentMapPlatformView) engine.getPlatformViewsController()
                .createView(MainActivity.MAP_VIEW_TYPE, 3, params);
        assertEquals(30.5, view.tencentMap.getCameraPosition().target.latitude, 0);
        assertEquals(114.3, view.tencentMap.getCameraPosition().target.longitude, 0);
    }

    @Test
    public void aNewIntentsPayloadReachesListeningDart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        List<Object> events = Dart.listen(controller.get().getFlutterEngine().getDartExecutor(), PushBridge.EVENT_CHANNEL);
        controller.newIntent(new Intent().putExtra("cc_push", "{\"room\":6}"));
        // The last event is read because other events may already be in the list before the new
        // intent's payload arrives.
        Map<?, ?> last = (Map<?, ?>) events.get(events.size() - 1);
        assertEquals("payload", last.get("type"));
        assertEquals("{\"room\":6}", last.get("payload"));
    }
}

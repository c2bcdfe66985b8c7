/*
 * Runs the app's start-up path under Robolectric and prints what Dart would see. The printout
 * covers the push events after the main looper idles, the bridge status, and the camera of a new
 * map view centred on the given coordinates. Nothing is asserted, so the output is only for
 * reading.
 */
package com.zallatra.cchonglove;

import com.zallatra.cchonglove.push.PushBridge;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.TencentMapPlatformView;

/** Starts MainActivity under Robolectric and plays the Dart side: README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {
    @Test
    public void start() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        // Listening starts before the looper idles so that events produced once a listener exists
        // are caught in the list.
        List<Object> events = Dart.listen(engine.getDartExecutor(), PushBridge.EVENT_CHANNEL);
        // Idling the main looper runs work posted to it, so events sent after listen reach the
        // list before it is printed.
        ShadowLooper.idleMainLooper();
        System.out.println("push events: " + events);
        System.out.println("getStatus: " + Dart.call(engine.getDartExecutor(), PushBridge.METHOD_CHANNEL, "getStatus", null));
        Map<String, Object> params = new HashMap<>();
        params.put("lat", 39.9042);
        params.put("lng", 116.4074);
        TencentMapPlatformView view = (TencentMapPlatformView) engine.getPlatformViewsController()
                .createView(MainActivity.MAP_VIEW_TYPE, 1, params);
        // Latitude, longitude and zoom are read from the camera of the view just created, showing
        // that the lat and lng params set its target.
        System.out.println("map view camera: " + view.tencentMap.getCameraPosition().target.latitude + ","
                + view.tencentMap.getCameraPosition().target.longitude + " zoom " + view.tencentMap.getCameraPosition().zoom);
    }
}

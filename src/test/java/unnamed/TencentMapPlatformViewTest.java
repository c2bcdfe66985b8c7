/*
 * Tests the map platform view through MainActivity's Flutter engine. Views are created as Dart
 * would create them, through the platform views controller with lat, lng and zoom params, and they
 * talk to Dart over a method channel whose name ends with the view id 7. One test checks the map
 * key and camera set from params, the moveCamera call and the onCameraIdle reply. The other
 * follows the activity lifecycle into the map view and checks that dispose destroys it, detaches
 * the channel and can be called twice.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.zallatra.cchonglove.Dart;
import com.zallatra.cchonglove.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TencentMapPlatformViewTest {
    /**
     * The suffix 7 must match the view id passed to createView in open.
     */
    private static final String CHANNEL = "com.zallatra.cchonglove/tencent_map_view_7";
    /**
     * Only create() runs here, so each test drives start, resume and the later steps itself.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
    private final BinaryMessenger messenger = controller.get().getFlutterEngine().getDartExecutor();

    /** Opens the view as Dart does: a view of the registered type with its creation params. */
    private TencentMapPlatformView open(Object lat, Object lng, Object zoom) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("zoom", zoom);
        return (TencentMapPlatformView) controller.get().getFlutterEngine().getPlatformViewsController()
                .createView(MainActivity.MAP_VIEW_TYPE, 7, params);
    }

    private static CameraPosition camera(TencentMapPlatformView view) {
        return view.tencentMap.getCameraPosition();
    }

    @Test
    public void paramsAndTheKeyPlaceTheMapAndDartMovesIt() {
        // The key is read while the view is created, so it is set only around open and reset
        // afterwards, even if creation fails.
        Keys.mapKey = "KEY-1";
        TencentMapPlatformView view;
        try {
            view = open(31.2, 121.5, 12);
        } finally {
            Keys.mapKey = "";
        }
        assertEquals("KEY-1", view.mapView.getMapOptions().getMapKey());
        assertEquals(12f, camera(view).zoom, 0f);

        List<MethodCall> toDart = new ArrayList<>();
        messenger.setDartHandler(CHANNEL, (call, result) -> toDart.add(call));
        Map<String, Object> args = new HashMap<>();
        args.put("lat", 22.5);
        args.put("lng", 114.1);
        // moveCamera with only lat and lng answers null and leaves zoom at 16; an unknown method
        // answers NOT_IMPLEMENTED.
        assertNull(Dart.call(messenger, CHANNEL, "moveCamera", args));
        assertEquals(22.5, camera(view).target.latitude, 0);
        assertEquals(16f, camera(view).zoom, 0f);
        assertEquals(Dart.NOT_IMPLEMENTED, Dart.call(messenger, CHANNEL, "other", args));

        // Moving the camera makes the view send onCameraIdle to Dart with the new target and zoom.
        assertEquals("onCameraIdle", toDart.get(0).method);
        assertEquals(114.1, (Double) toDart.get(0).argument("lng"), 0);
        assertEquals(16.0, (Double) toDart.get(0).argument("zoom"), 0);
    }

    @Test
    public void lifecycleReachesTheMapUntilDisposed() {
        // Zoom is passed as null here, and the view is still created.
        TencentMapPlatformView view = open(1.0, 2.0, null);
        List<MethodCall> toDart = new ArrayList<>();
        messenger.setDartHandler(CHANNEL, (call, result) -> toDart.add(call));
        // Each activity step should be mirrored in the map view's state string.
        controller.start();
        assertEquals("started", view.mapView.getState());
        controller.resume();
        assertEquals("resumed", view.mapView.getState());
        controller.pause();
        assertEquals("paused", view.mapView.getState());
        controller.stop();
        assertEquals("stopped", view.mapView.getState());

        // A second dispose must be harmless; afterwards the channel has no handler, so moveCamera
        // gets NOT_IMPLEMENTED, and camera moves no longer reach Dart.
        view.dispose();
        view.dispose();
        assertEquals("destroyed", view.mapView.getState());
        assertEquals(Dart.NOT_IMPLEMENTED, Dart.call(messenger, CHANNEL, "moveCamera", new HashMap<>()));
        view.tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(3, 4), 5));
        assertTrue(toDart.isEmpty());
        // Lifecycle events after dispose must not bring the map view back from destroyed.
        controller.start();
        controller.destroy();
        assertEquals("destroyed", view.mapView.getState());
    }
}

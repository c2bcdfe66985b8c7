package unnamed;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The method call handler of a map view's channel. Kind 4 (the only one used): "moveCamera" with
 * lat, lng and zoom moves the camera by the creation params' rules (both lat and lng numbers, zoom
 * 16 when absent) and answers null; any other method answers notImplemented.
 */
public final class MethodHandler implements MethodChannel.MethodCallHandler {
   public final TencentMapPlatformView view;
   public final int kind;

   public MethodHandler(TencentMapPlatformView view, int kind) {
      this.view = view;
      this.kind = kind;
   }

   @Override
   public void onMethodCall(MethodCall call, MethodChannel.Result result) {
      if (!"moveCamera".equals(call.method)) {
         result.notImplemented();
         return;
      }
      Object lat = call.argument("lat");
      Object lng = call.argument("lng");
      Object zoom = call.argument("zoom");
      if (lat instanceof Number && lng instanceof Number) {
         LatLng target = new LatLng(((Number) lat).doubleValue(), ((Number) lng).doubleValue());
         float level = zoom instanceof Number ? ((Number) zoom).floatValue() : 16.0F;
         this.view.tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, level));
      }
      result.success(null);
   }
}

package unnamed;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Tells Dart, over the view's channel, where the camera stopped: "onCameraIdle" with lat, lng and
 * zoom. Moves in progress are not reported.
 */
public final class CameraChangeListener implements TencentMap.OnCameraChangeListener {
   public final TencentMapPlatformView view;

   public CameraChangeListener(TencentMapPlatformView view) {
      this.view = view;
   }

   @Override
   public void onCameraChange(CameraPosition position) {
   }

   @Override
   public void onCameraChangeFinished(CameraPosition position) {
      this.view.channel.invokeMethod("onCameraIdle", MapsKt.mapOf(
         TuplesKt.to("lat", position.target.latitude),
         TuplesKt.to("lng", position.target.longitude),
         TuplesKt.to("zoom", (double) position.zoom)));
   }
}

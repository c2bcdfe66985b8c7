package unnamed;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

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
      this.view.channel.invokeMethod("onCameraIdle", ln0.q0(
         new jw0("lat", position.target.latitude),
         new jw0("lng", position.target.longitude),
         new jw0("zoom", (double) position.zoom)));
   }
}

/*
 * Embeds a Tencent map view in Flutter as a platform view, with its own method channel, and
 * forwards the host lifecycle to the map. The constructor opens the channel, applies the map key
 * when it is not blank, and configures the UI settings and a camera listener. It then moves the
 * camera from the lat, lng and zoom params and finally registers the call handler and lifecycle
 * observer. dispose undoes this once, and the disposed flag stops onDestroy from destroying the
 * map a second time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.Map;

public final class TencentMapPlatformView implements PlatformView, DefaultLifecycleObserver {
   public final MethodChannel channel;
   public final TextureMapView mapView;
   public final TencentMap tencentMap;
   public final Lifecycle lifecycle;
   public boolean disposed;

   public TencentMapPlatformView(Context context, int viewId, BinaryMessenger messenger, Map params) {
      messenger.getClass();
      // The channel name joins the view id with a fixed prefix, so each view gets its own channel.
      this.channel = new MethodChannel(messenger, Texts.join(viewId, "com.zallatra.cchonglove/tencent_map_view_"));
      // Lifecycle forwarding works only when the context is a LifecycleOwner. Otherwise lifecycle
      // stays null, and the map gets no start, resume, pause or stop calls from this class.
      LifecycleOwner lifecycleOwner = context instanceof LifecycleOwner ? (LifecycleOwner)context : null;
      Lifecycle ownerLifecycle;
      if (lifecycleOwner != null) {
         ownerLifecycle = lifecycleOwner.getLifecycle();
      } else {
         ownerLifecycle = null;
      }

      this.lifecycle = ownerLifecycle;
      TencentMapOptions options = new TencentMapOptions();
      if (!StringChecks.isBlank(Keys.mapKey)) {
         options.setMapKey(Keys.mapKey);
      }

      this.mapView = new TextureMapView(context, options);
      TencentMap map = this.mapView.getMap();
      map.getClass();
      this.tencentMap = map;
      this.tencentMap.getUiSettings().setScaleViewEnabled(true);
      this.tencentMap.getUiSettings().setCompassEnabled(false);
      this.tencentMap.setOnCameraChangeListener(new CameraChangeListener(this));
      // A param counts only if it is a Number, so a missing or non-numeric value acts as absent.
      // Zoom defaults to 16, and the camera moves only when both lat and lng are present; lat 30.0
      // and lng 120.0 without zoom move to that point at zoom 16.
      Object value = params.get("lat");
      Number number;
      if (value instanceof Number) {
         number = (Number)value;
      } else {
         number = null;
      }

      Double latitude;
      if (number != null) {
         latitude = number.doubleValue();
      } else {
         latitude = null;
      }

      value = params.get("lng");
      if (value instanceof Number) {
         number = (Number)value;
      } else {
         number = null;
      }

      Double longitude;
      if (number != null) {
         longitude = number.doubleValue();
      } else {
         longitude = null;
      }

      value = params.get("zoom");
      if (value instanceof Number) {
         number = (Number)value;
      } else {
         number = null;
      }

      float zoom;
      if (number != null) {
         zoom = number.floatValue();
      } else {
         zoom = 16.0F;
      }

      if (latitude != null && longitude != null) {
         this.tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
      }

      this.channel.setMethodCallHandler(new MethodHandler(this, 4));
      if (this.lifecycle != null) {
         this.lifecycle.addObserver(this);
      }
   }

   public final void dispose() {
      // The disposed flag makes a second call a no-op, so the handler, observer and listener are
      // detached and the map destroyed only once.
      if (!this.disposed) {
         this.disposed = true;
         this.channel.setMethodCallHandler((MethodChannel.MethodCallHandler)null);
         if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
         }

         this.tencentMap.setOnCameraChangeListener(null);
         this.mapView.onDestroy();
      }
   }

   public final View getView() {
      return this.mapView;
   }

   public final void onStart(LifecycleOwner owner) {
      this.mapView.onStart();
   }

   public final void onResume(LifecycleOwner owner) {
      this.mapView.onResume();
   }

   public final void onPause(LifecycleOwner owner) {
      this.mapView.onPause();
   }

   public final void onStop(LifecycleOwner owner) {
      this.mapView.onStop();
   }

   public final void onDestroy(LifecycleOwner owner) {
      if (!this.disposed) {
         this.mapView.onDestroy();
      }
   }
}

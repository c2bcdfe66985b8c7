// Stand-in for the map SDK's CameraPosition (com.tencent.tencentmap.mapsdk.maps.model), which no registry serves here.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

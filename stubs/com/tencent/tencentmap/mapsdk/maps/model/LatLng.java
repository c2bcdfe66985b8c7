// Stand-in for the map SDK's LatLng (com.tencent.tencentmap.mapsdk.maps.model), which no registry serves here.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

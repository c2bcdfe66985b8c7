// Stand-in for the map SDK's UiSettings (com.tencent.tencentmap.mapsdk.maps), which no registry serves here.
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {
    private boolean scaleViewEnabled;
    private boolean compassEnabled = true;

    public void setScaleViewEnabled(boolean enabled) {
        scaleViewEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}

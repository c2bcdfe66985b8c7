// Stand-in for the map SDK's TextureMapView (com.tencent.tencentmap.mapsdk.maps), a renderer that is not served here.
// A plain view holding its map and following the lifecycle calls it is given; destroying it twice is an error.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.view.View;

public class TextureMapView extends View {
    private final TencentMapOptions options;
    private final TencentMap map = new TencentMap();
    private String state = "created";

    public TextureMapView(Context context, TencentMapOptions options) {
        super(context);
        this.options = options;
    }

    public TencentMap getMap() {
        return map;
    }

    public TencentMapOptions getMapOptions() {
        return options;
    }

    /** created, started, resumed, paused, stopped or destroyed. */
    public String getState() {
        return state;
    }

    public void onStart() {
        state = "started";
    }

    public void onResume() {
        state = "resumed";
    }

    public void onPause() {
        state = "paused";
    }

    public void onStop() {
        state = "stopped";
    }

    public void onDestroy() {
        if ("destroyed".equals(state)) {
            throw new IllegalStateException("map already destroyed");
        }
        state = "destroyed";
    }
}

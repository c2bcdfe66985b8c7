// Stand-in for the map SDK's internal qg (com.tencent.mapsdk.internal), which no registry serves here.
// Builds an overlay's info window through the app's adapter, placed at the anchor.
package com.tencent.mapsdk.internal;

import android.content.Context;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class qg {
    private qg() {}

    public static View a(Context context, aw overlay, qh owner, TencentMap.InfoWindowAdapter adapter, ae anchor) {
        if (adapter == null) {
            return null;
        }
        View view = adapter.getInfoWindow(overlay);
        if (view != null && anchor != null) {
            view.setX(anchor.x);
            view.setY(anchor.y);
        }
        return view;
    }
}

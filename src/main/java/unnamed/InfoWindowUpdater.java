/*
 * Runnable that rebuilds the info window view for the captured map owner through qg.a and the
 * adapter, then hands the result to the owner through static qh calls. The work is bracketed
 * between qh.f at the start and qh.h at the end.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class InfoWindowUpdater implements Runnable {
    public final com.tencent.mapsdk.internal.qh mapOwner;
    public final Context context;
    public final com.tencent.mapsdk.internal.aw overlay;
    public final TencentMap.InfoWindowAdapter adapter;
    public final ViewGroup container;

    public InfoWindowUpdater(com.tencent.mapsdk.internal.qh owner, Context context,
            com.tencent.mapsdk.internal.aw overlay, TencentMap.InfoWindowAdapter infoWindowAdapter,
            ViewGroup viewGroup) {
        this.mapOwner = owner;
        this.context = context;
        this.overlay = overlay;
        this.adapter = infoWindowAdapter;
        this.container = viewGroup;
    }

    @Override
    public final void run() {
        com.tencent.mapsdk.internal.qh.f(this.mapOwner);
        TencentMap.InfoWindowAdapter infoWindowAdapter = this.adapter;
        // The anchor is read from the owner after qh.f has run and just before the view is built.
        com.tencent.mapsdk.internal.ae anchor = com.tencent.mapsdk.internal.qh.e(this.mapOwner);
        View infoWindow = com.tencent.mapsdk.internal.qg.a(this.context, this.overlay, this.mapOwner,
                infoWindowAdapter, anchor);
        // When no view is built, any existing view from qh.g is removed from the container and
        // qh.a receives null. A newly built view is passed to qh.a but is not added to the
        // container in this method.
        if (infoWindow == null) {
            if (com.tencent.mapsdk.internal.qh.g(this.mapOwner) != null) {
                this.container.removeView(com.tencent.mapsdk.internal.qh.g(this.mapOwner));
                com.tencent.mapsdk.internal.qh.a(this.mapOwner, (View) null);
            }
        } else {
            com.tencent.mapsdk.internal.qh.a(this.mapOwner, infoWindow);
        }
        com.tencent.mapsdk.internal.qh.h(this.mapOwner);
    }
}

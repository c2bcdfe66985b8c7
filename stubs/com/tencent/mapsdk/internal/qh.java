// Stand-in for the map SDK's internal qh (com.tencent.mapsdk.internal), which no registry serves here.
// The owner of an info window: the view it holds, its anchor, and whether an update is under way.
package com.tencent.mapsdk.internal;

import android.view.View;

public class qh {
    public View infoWindow;
    public ae anchor;
    public boolean updating;

    /** Starts an update. */
    public static void f(qh owner) {
        owner.updating = true;
    }

    /** Ends an update. */
    public static void h(qh owner) {
        owner.updating = false;
    }

    public static ae e(qh owner) {
        return owner.anchor;
    }

    public static View g(qh owner) {
        return owner.infoWindow;
    }

    public static void a(qh owner, View infoWindow) {
        owner.infoWindow = infoWindow;
    }
}

// Stand-in for the map SDK's internal tb (com.tencent.mapsdk.internal), which no registry serves here.
// The tile source for places outside the mainland.
package com.tencent.mapsdk.internal;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.model.OverSeaSource;

public class tb {
    public OverSeaSource source = OverSeaSource.DEFAULT;

    /** Switches to the source; true when it changed. */
    public static Boolean a(tb tiles, Context context, OverSeaSource source) {
        boolean changed = tiles.source != source;
        tiles.source = source;
        return changed;
    }
}

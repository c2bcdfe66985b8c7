// Stand-in for the map SDK's internal ae (com.tencent.mapsdk.internal), which no registry serves here.
// A screen anchor point.
package com.tencent.mapsdk.internal;

public class ae {
    public final float x;
    public final float y;

    public ae(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

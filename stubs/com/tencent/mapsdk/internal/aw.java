// Stand-in for the map SDK's internal aw (com.tencent.mapsdk.internal), which no registry serves here.
// A map overlay (marker) by id.
package com.tencent.mapsdk.internal;

public class aw {
    public final String id;

    public aw(String id) {
        this.id = id;
    }
}

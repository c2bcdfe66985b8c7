// Stand-in for the map SDK's internal v0 (com.tencent.mapsdk.internal), which no registry serves here.
// A key of a cw cache.
package com.tencent.mapsdk.internal;

public class v0 {
    public final String name;

    public v0(String name) {
        this.name = name;
    }
}

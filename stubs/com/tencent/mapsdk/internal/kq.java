// Stand-in for the map SDK's internal kq (com.tencent.mapsdk.internal), which no registry serves here.
// A key of the SDK's caches.
package com.tencent.mapsdk.internal;

public class kq {
    public final String name;

    public kq(String name) {
        this.name = name;
    }
}

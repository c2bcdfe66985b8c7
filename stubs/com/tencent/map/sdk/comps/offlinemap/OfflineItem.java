// Stand-in for the map SDK's offline map item (com.tencent.map.sdk.comps.offlinemap), which no registry serves here.
package com.tencent.map.sdk.comps.offlinemap;

public class OfflineItem {
    public final String name;

    public OfflineItem(String name) {
        this.name = name;
    }
}

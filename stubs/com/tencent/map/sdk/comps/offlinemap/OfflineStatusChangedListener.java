// Stand-in for the map SDK's offline status listener (com.tencent.map.sdk.comps.offlinemap), which no registry serves here.
package com.tencent.map.sdk.comps.offlinemap;

public interface OfflineStatusChangedListener {
    void onStatusChanged(OfflineItem item, OfflineStatus status);
}

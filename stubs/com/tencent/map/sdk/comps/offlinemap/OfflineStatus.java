// Stand-in for the map SDK's offline map status (com.tencent.map.sdk.comps.offlinemap), which no registry serves here.
package com.tencent.map.sdk.comps.offlinemap;

public enum OfflineStatus {
    COMPLETED,
    OPEN
}

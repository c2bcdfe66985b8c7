// Stand-in for the map SDK's internal lu (com.tencent.mapsdk.internal), which no registry serves here.
// Log tags.
package com.tencent.mapsdk.internal;

public final class lu {
    public static final String TAG_OFFLINE_MAP = "OfflineMap";

    private lu() {}
}

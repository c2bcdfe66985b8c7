// Stand-in for the map SDK's internal lv (com.tencent.mapsdk.internal), which no registry serves here.
// The SDK's log.
package com.tencent.mapsdk.internal;

import android.util.Log;

public final class lv {
    private lv() {}

    public static void c(String tag, String message) {
        Log.i(tag, message);
    }
}

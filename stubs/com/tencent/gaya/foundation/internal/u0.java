// Stand-in for the map SDK's internal u0 (com.tencent.gaya.foundation.internal), which no registry serves here:
// hands a file event to its listener, as m3 does.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;

public final class u0 {
    private u0() {}

    public static void a(FileEventListener.Event event, String path, FileEventListener listener) {
        m3.a(event, path, listener);
    }
}

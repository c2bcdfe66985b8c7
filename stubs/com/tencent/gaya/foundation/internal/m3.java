// Stand-in for the map SDK's internal m3 (com.tencent.gaya.foundation.internal), which no registry serves here:
// hands a file event to its listener.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;

public final class m3 {
    private m3() {}

    public static void a(FileEventListener.Event event, String path, FileEventListener listener) {
        listener.onFileEvent(event, path);
    }
}

// Stand-in for the map SDK's file event listener (com.tencent.gaya.foundation.api.comps.tools.files), not served here.
package com.tencent.gaya.foundation.api.comps.tools.files;

public interface FileEventListener {
    void onFileEvent(Event event, String path);

    enum Event {
        CREATED,
        MODIFIED,
        DELETED
    }
}

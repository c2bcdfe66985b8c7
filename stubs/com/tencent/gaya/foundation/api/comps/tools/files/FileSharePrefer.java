// Stand-in for the map SDK's file-backed preferences (com.tencent.gaya.foundation.api.comps.tools.files), not served here.
package com.tencent.gaya.foundation.api.comps.tools.files;

import java.util.HashMap;
import java.util.Map;

public class FileSharePrefer {
    private final Map<String, String> values = new HashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }
}

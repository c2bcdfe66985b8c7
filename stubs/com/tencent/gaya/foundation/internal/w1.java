// Stand-in for the map SDK's internal w1 (com.tencent.gaya.foundation.internal), which no registry serves here:
// a preference key whose value is written to a FileSharePrefer.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;

public class w1 {
    public final String key;

    public w1(String key) {
        this.key = key;
    }

    public static void a(w1 preference, FileSharePrefer prefer, String value) {
        prefer.put(preference.key, value);
    }
}

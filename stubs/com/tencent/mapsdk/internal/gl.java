// Stand-in for the map SDK's internal gl (com.tencent.mapsdk.internal), which no registry serves here.
// Cache look-ups.
package com.tencent.mapsdk.internal;

public final class gl {
    private gl() {}

    /** The cached value of the key, loaded and kept when missing. */
    public static Object c(cw cache, v0 key, cw.a loader) {
        Object value = cache.values.get(key);
        if (value == null) {
            value = loader.load(key);
            cache.values.put(key, value);
        }
        return value;
    }
}

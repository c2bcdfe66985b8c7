// Stand-in for the map SDK's internal js (com.tencent.mapsdk.internal), which no registry serves here.
// A store of named settings; ju converts a stored value.
package com.tencent.mapsdk.internal;

import java.util.HashMap;
import java.util.Map;

public class js {
    public final Map<String, Object> values = new HashMap<>();

    /** The named value converted by the converter. */
    public static Object e(js store, String name, ju converter) {
        return converter.convert(store.values.get(name));
    }

    /** The named value as the type; ClassCastException when it is another. */
    public static Object d(js store, String name, Class<?> type) {
        return type.cast(store.values.get(name));
    }
}

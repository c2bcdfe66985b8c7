// Stand-in for the map SDK's internal cw (com.tencent.mapsdk.internal), which no registry serves here.
// A cache of loaded values by key; cw.a loads a missing one.
package com.tencent.mapsdk.internal;

import java.util.HashMap;
import java.util.Map;

public class cw {
    public final Map<v0, Object> values = new HashMap<>();

    public interface a {
        Object load(v0 key);
    }
}

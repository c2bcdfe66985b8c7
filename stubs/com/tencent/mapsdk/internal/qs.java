// Stand-in for the map SDK's internal qs (com.tencent.mapsdk.internal), which no registry serves here.
// A set of overlays to merge into a list.
package com.tencent.mapsdk.internal;

import java.util.ArrayList;
import java.util.List;

public class qs {
    /** Adds to target the items of source that it lacks; returns target. */
    public static ArrayList<Object> b(qs set, List<?> source, ArrayList<Object> target) {
        for (Object item : source) {
            if (!target.contains(item)) {
                target.add(item);
            }
        }
        return target;
    }
}

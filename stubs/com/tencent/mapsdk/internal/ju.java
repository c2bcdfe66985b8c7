// Stand-in for the map SDK's internal ju (com.tencent.mapsdk.internal), which no registry serves here.
// Converts a stored setting.
package com.tencent.mapsdk.internal;

public interface ju {
    Object convert(Object stored);
}

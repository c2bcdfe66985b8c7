// Stand-in for the map SDK's OverSeaSource (com.tencent.tencentmap.mapsdk.maps.model), which no registry serves here.
package com.tencent.tencentmap.mapsdk.maps.model;

public enum OverSeaSource {
    DEFAULT,
    SPARE
}

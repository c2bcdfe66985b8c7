// Stand-in for the map SDK's TencentMapOptions (com.tencent.tencentmap.mapsdk.maps), which no registry serves here.
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentMapOptions {
    private String mapKey;

    public TencentMapOptions setMapKey(String mapKey) {
        this.mapKey = mapKey;
        return this;
    }

    public String getMapKey() {
        return mapKey;
    }
}

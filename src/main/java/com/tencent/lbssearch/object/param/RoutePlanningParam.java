/*
 * Base of route-planning requests: holds fixed start and end points and writes each one that is
 * set as a "lat,lng" parameter. The URL and the result type come from subclasses. buildParameters
 * just leaves out a null end, while checkParams fails in that case.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.lbssearch.object.RequestParams;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 路线规划请求参数的基类：起点和终点。
 */
public abstract class RoutePlanningParam {

    private final LatLng from;
    private final LatLng to;

    public RoutePlanningParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public RoutePlanningParam() {
        // The fields are final, so with both ends null checkParams stays false and buildParameters
        // returns no parameters.
        this(null, null);
    }

    /**
     * from and to as "lat,lng".
     */
    public RequestParams buildParameters() {
        RequestParams parameters = new RequestParams();
        if (from != null) {
            parameters.put("from", locationToParamsString(from));
        }
        if (to != null) {
            parameters.put("to", locationToParamsString(to));
        }
        return parameters;
    }

    /**
     * Both the start and the end must be set.
     */
    public boolean checkParams() {
        return from != null && to != null;
    }

    public abstract String getUrl();

    public abstract Class<?> getResultClass();

    protected String locationToParamsString(LatLng location) {
        // Built by double concatenation: LatLng(39.9, 116.4) gives "39.9,116.4", and very small
        // values come out in exponent form such as 1.0E-4.
        return location.latitude + "," + location.longitude;
    }
}

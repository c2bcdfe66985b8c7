/*
 * Builds e-bike route-planning requests from the start and end coordinates held by
 * RoutePlanningParam. Callers chain fromPOI, setPolicy and withFerryCount, each of which stores a
 * value and returns the same instance. buildParameters then adds the optional from_poi,
 * added_fields and policy keys to the parent's parameters. getUrl and getResultClass tell the
 * caller which endpoint to call and which type to parse the reply into.
 */
package com.tencent.lbssearch.object.param;

import android.text.TextUtils;

import com.tencent.lbssearch.object.RequestParams;
import com.tencent.lbssearch.object.result.EBicyclingResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 电动车路线规划请求参数，根据起终点坐标的经纬度，返回规划的路径。
 */
public class EBicyclingParam extends RoutePlanningParam {

    /**
     * 电动车路线规划的路线偏好
     */
    public enum Policy {
        SHORT_DISTANCE,
        SHORT_DISTANCE_L2,
        FLEX_AVCAM,
        AVCAM
    }

    private String fromPOI;
    private boolean ferryCount = false;
    private Policy policy;

    /**
     * 电动车路线规划构造函数
     *
     * @param from 路线起点经纬度坐标
     * @param to   路线终点经纬度坐标
     */
    public EBicyclingParam(LatLng from, LatLng to) {
        super(from, to);
    }

    public EBicyclingParam() {
        super();
    }

    @Override
    public RequestParams buildParameters() {
        RequestParams parameters = super.buildParameters();
        // A null or empty name counts as unset, so no from_poi key is sent.
        if (!TextUtils.isEmpty(this.fromPOI)) {
            parameters.put("from_poi", this.fromPOI);
        }
        if (ferryCount) {
            // Only the true case adds the field; false sends nothing rather than an explicit off
            // value.
            parameters.put("added_fields", "ferry_count");
        }
        if (policy != null) {
            parameters.put("policy", policy.name());
        }
        return parameters;
    }

    public EBicyclingParam fromPOI(String fromPOI) {
        this.fromPOI = fromPOI;
        return this;
    }

    @Override
    public Class<EBicyclingResultObject> getResultClass() {
        return EBicyclingResultObject.class;
    }

    @Override
    public String getUrl() {
        return "https://apis.map.qq.com/ws/direction/v1/ebicycling";
    }

    public EBicyclingParam setPolicy(Policy policy) {
        this.policy = policy;
        return this;
    }

    /**
     * 是否返回全程轮渡数
     *
     * @param ferryCount true - 返回全程轮渡数，默认false
     * @return 电动车路线规划参数
     */
    public EBicyclingParam withFerryCount(boolean ferryCount) {
        this.ferryCount = ferryCount;
        return this;
    }
}

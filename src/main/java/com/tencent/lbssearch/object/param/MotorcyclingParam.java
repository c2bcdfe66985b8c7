/*
 * Builds motorcycle route-planning requests from the inherited start and end points plus up to 16
 * waypoints, a combined policy string, vehicle details and output options. Setters store values
 * and return the instance for chaining. buildParameters writes them onto the parent's parameters.
 * checkParams rejects the request unless the parent validation passes and an energy type has been
 * set. getUrl and getResultClass name the motorcycle endpoint and the result type the reply is
 * parsed into.
 */
package com.tencent.lbssearch.object.param;

import android.text.TextUtils;

import com.tencent.lbssearch.object.RequestParams;
import com.tencent.lbssearch.object.result.MotorcyclingResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 摩托车路线规划接口请求参数
 */
public class MotorcyclingParam extends RoutePlanningParam {

    /**
     * 摩托车路线规划 路线偏好
     */
    public enum Policy {
        /**
         * 时间优先
         */
        LEAST_TIME,
        /**
         * 距离优先
         */
        SHORT_DISTANCE
    }

    /**
     * 额外偏好的路线，用逗号分隔
     */
    public enum Preference {
        /**
         * 实时路况
         */
        REAL_TRAFFIC,
        /**
         * 少收费
         */
        LEAST_FEE,
        /**
         * 高速优先
         */
        HIGHWAY_FIRST,
        /**
         * 避高速
         */
        AVOID_HIGHWAY,
        /**
         * 大路优先
         */
        HIGHROAD_FIRST
    }

    /**
     * 能源类型
     */
    public enum EnergyType {
        /**
         * 柴油
         */
        DIESEL(1),
        /**
         * 混动
         */
        HYBRID(2),
        /**
         * 电动
         */
        ELECTRIC(3),
        /**
         * 汽油
         */
        GASOLINE(4);

        /**
         * Numeric code sent as energy_type in place of the enum name; e.g. ELECTRIC is sent as 3.
         */
        public final int value;

        EnergyType(int value) {
            this.value = value;
        }
    }

    /**
     * Cap enforced by both add methods; extra points are dropped silently rather than raising an
     * error.
     */
    private static final int MAX_WAY_POINTS = 16;

    /**
     * The list keeps insertion order, so waypoints are sent in the order they were added; the code
     * here only ever appends to it.
     */
    private final List<LatLng> waypoints = new ArrayList<>();

    // 路线偏好策略，可不传
    private String policy;
    // 排量，可不传
    private int displacement;
    // 多方案参数 get_mp，可不传
    private int multRoute;
    // 速度信息，可不传
    private boolean trafficSpeed;
    // 路线步骤参数 no_step，可不传
    private int noStep;
    // 车牌号
    private String plateNumber;
    // 能量方式
    private EnergyType energyType;
    // 起点名称
    private String fromPOI;

    /**
     * 路线规划构造函数
     *
     * @param from 路线起点经纬度坐标
     * @param to   路线终点经纬度坐标
     */
    public MotorcyclingParam(LatLng from, LatLng to) {
        super(from, to);
    }

    /**
     * 无参构造函数
     */
    public MotorcyclingParam() {
        super();
    }

    /**
     * 添加途经点，超过上限的途经点被忽略
     *
     * @param waypoint 途经点坐标
     * @return 查询参数，可供连续调用
     */
    public MotorcyclingParam addWayPoint(LatLng waypoint) {
        // Once 16 points are held, further calls return without changing the list.
        if (waypoints.size() < MAX_WAY_POINTS) {
            waypoints.add(waypoint);
        }
        return this;
    }

    /**
     * 添加一组途经点，超过上限的途经点被忽略
     *
     * @param waypoints 途经点坐标集合
     * @return 查询参数，可供连续调用
     */
    public MotorcyclingParam addWayPoints(Iterable<LatLng> waypoints) {
        // A null collection does nothing; for a non-null one the loop stops at the cap, so with 14
        // points held and 5 offered only the first 2 are added.
        if (waypoints == null) {
            return this;
        }
        for (LatLng waypoint : waypoints) {
            if (this.waypoints.size() >= MAX_WAY_POINTS) {
                break;
            }
            this.waypoints.add(waypoint);
        }
        return this;
    }

    @Override
    public RequestParams buildParameters() {
        RequestParams ret = super.buildParameters();

        if (!TextUtils.isEmpty(this.fromPOI)) {
            ret.put("from_poi", this.fromPOI);
        }

        if (waypoints.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // Each point is followed by ';' and the trailing one is cut, so two points give
            // "p1;p2"; the size check above keeps setLength from going negative on an empty list.
            for (LatLng waypoint : waypoints) {
                stringBuilder.append(locationToParamsString(waypoint));
                stringBuilder.append(';');
            }
            stringBuilder.setLength(stringBuilder.length() - 1);
            ret.put("waypoints", stringBuilder.toString());
        }

        if (!TextUtils.isEmpty(policy)) {
            ret.put("policy", policy);
        }
        if (!TextUtils.isEmpty(plateNumber)) {
            ret.put("plate_number", plateNumber);
        }
        if (energyType != null) {
            ret.put("energy_type",energyType.value);
        }
        // displacement, get_mp and no_step are always sent, as 0 when never set, unlike the
        // conditional keys above.
        ret.put("displacement",displacement);
        ret.put("get_mp",multRoute);
        // Speed info is sent as get_speed=1 only when enabled; false omits the key.
        if (trafficSpeed) {
            ret.put("get_speed",1);
        }
        ret.put("no_step",noStep);
        return ret;
    }

    @Override
    public boolean checkParams() {
        if (!super.checkParams()) {
            return false;
        }
        boolean result = true;
        // Energy type is required here even though the other vehicle fields are optional.
        if(energyType == null) {
            result = false;
        }
        return result;
    }


    /**
     * 设置出发地POI名称
     *
     * @param fromPOI 出发地POI名称，默认为空.
     * @return 摩托车路线规划参数
     */
    public MotorcyclingParam fromPOI(String fromPOI) {
        this.fromPOI = fromPOI;
        return this;
    }

    @Override
    public Class<MotorcyclingResultObject> getResultClass() {
        return MotorcyclingResultObject.class;
    }

    @Override
    public String getUrl() {
        return "https://apis.map.qq.com/ws/direction/v1/motorcycle";
    }

    /**
     * 设置摩托车路线规划的路线偏好
     *
     * @param policy      指定的一个路线策略
     * @param preferences 可选的路线额外偏好
     * @return 摩托车路线规划参数
     */
    public MotorcyclingParam policy(Policy policy, Preference... preferences) {
        // Joins the policy and preferences with commas, e.g. (LEAST_TIME, REAL_TRAFFIC,
        // AVOID_HIGHWAY) gives "LEAST_TIME,REAL_TRAFFIC,AVOID_HIGHWAY"; a null policy drops the
        // leading name, so the first preference starts the string with no comma.
        StringBuilder builder = new StringBuilder();
        if (policy != null) {
            builder.append(policy.name());
        }
        if (preferences != null && preferences.length > 0) {
            for (Preference preference : preferences) {
                builder.append(builder.length() > 0 ? "," : "")
                        .append(preference.name());
            }
        }
        // Each call replaces the stored policy; with a null policy and no preferences the string
        // is empty, and buildParameters then omits the key.
        this.policy = builder.toString();
        return this;
    }

    /**
     * 能量方式
     * @return 摩托车路线规划参数
     */
    public MotorcyclingParam setEnergyType(EnergyType energyType) {
        this.energyType = energyType;
        return this;
    }

    /**
     * 车牌号
     * @return 摩托车路线规划参数
     */
    public MotorcyclingParam setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        return this;
    }

    /**
     * 排量
     * @return 摩托车路线规划参数
     */
    public MotorcyclingParam setDisplacement(int displacement) {
        this.displacement = displacement;
        return this;
    }

    /**
     * 多方案参数，作为 get_mp 传出
     * @return 摩托车路线规划参数
     */
    public MotorcyclingParam setMultRoute(int multRoute) {
        this.multRoute = multRoute;
        return this;
    }

    /**
     * 速度信息：true-有速度信息，false-无速度信息，默认为false
     * @return 摩托车路线规划参数
     */
    public MotorcyclingParam setTrafficSpeed(boolean trafficSpeed) {
        this.trafficSpeed = trafficSpeed;
        return this;
    }

    /**
     * 路线步骤参数，作为 no_step 传出
     * @return 摩托车路线规划参数
     */
    public MotorcyclingParam setNoStep(int noStep) {
        this.noStep = noStep;
        return this;
    }
}

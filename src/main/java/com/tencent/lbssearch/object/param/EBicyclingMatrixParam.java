/*
 * Builds e-bike distance-matrix request parameters on top of MatrixParam: checkParams forces
 * e-bike mode before delegating validation, and buildParameters appends an optional policy name
 * and the ferry-count field to the parent's parameters.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.lbssearch.object.RequestParams;

/**
 * 电动车距离矩阵请求参数
 */
public class EBicyclingMatrixParam extends MatrixParam {

    /**
     * 路线偏好
     */
    public enum Policy {
        DELIVERY,
        LITERULE
    }

    private Policy policy;

    private boolean ferryCount = false;

    @Override
    public RequestParams buildParameters() {
        RequestParams parameters = super.buildParameters();
        // With no policy set the key is omitted; a set policy is sent by its enum name, e.g.
        // "DELIVERY".
        if (policy != null) {
            parameters.put("policy", policy.name());
        }
        if (ferryCount) {
            parameters.put("added_fields", "ferry_count");
        }
        return parameters;
    }

    @Override
    public boolean checkParams() {
        setMode(ModeType.EBICYCLING);
        return super.checkParams();
    }

    public EBicyclingMatrixParam setPolicy(Policy policy) {
        this.policy = policy;
        return this;
    }

    public EBicyclingMatrixParam withFerryCount(boolean ferryCount) {
        this.ferryCount = ferryCount;
        return this;
    }
}

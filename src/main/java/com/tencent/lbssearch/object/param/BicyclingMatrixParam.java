/*
 * Builds bicycling distance-matrix request parameters: checkParams forces bicycling mode before
 * the parent's validation, and buildParameters adds the ferry-count field to the parent's
 * parameters only after withFerryCount(true).
 */
package com.tencent.lbssearch.object.param;

import com.tencent.lbssearch.object.RequestParams;

public class BicyclingMatrixParam extends MatrixParam {
    private boolean ferryCount = false;

    @Override
    public RequestParams buildParameters() {
        RequestParams parameters = super.buildParameters();
        if (ferryCount) {
            parameters.put("added_fields", "ferry_count");
        }
        return parameters;
    }

    @Override
    public boolean checkParams() {
        setMode(ModeType.BICYCLING);
        return super.checkParams();
    }

    public BicyclingMatrixParam withFerryCount(boolean ferryCount) {
        this.ferryCount = ferryCount;
        return this;
    }
}

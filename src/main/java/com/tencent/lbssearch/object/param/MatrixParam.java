/*
 * Holds the optional calculation mode of a distance-matrix request and turns it into a "mode"
 * parameter. checkParams reports whether a mode was set, and setMode(null) clears it.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.lbssearch.object.RequestParams;

import java.util.Locale;

/**
 * 距离矩阵请求参数的基类：计算方式。
 */
public class MatrixParam {

    /**
     * 计算方式，以小写名称传出
     */
    public enum ModeType {
        BICYCLING,
        EBICYCLING
    }

    private ModeType mode;

    public MatrixParam setMode(ModeType mode) {
        this.mode = mode;
        return this;
    }

    public RequestParams buildParameters() {
        RequestParams parameters = new RequestParams();
        if (mode != null) {
            parameters.put("mode", mode.name().toLowerCase(Locale.US));
        }
        return parameters;
    }

    /**
     * A mode must be set.
     */
    public boolean checkParams() {
        return mode != null;
    }
}

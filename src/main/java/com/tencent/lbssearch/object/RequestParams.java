/*
 * Collects request parameters as strings in a LinkedHashMap, so toMap returns them in first-put
 * order. A repeated key replaces the value but keeps the place of its first put.
 */
package com.tencent.lbssearch.object;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数，按加入顺序保存；同名参数后加入的覆盖先加入的。
 */
public class RequestParams {

    private final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void put(String key, int value) {
        // An int is stored as its decimal text, e.g. put("page", 2) stores "2".
        params.put(key, String.valueOf(value));
    }

    public String get(String key) {
        return params.get(key);
    }

    /**
     * The parameters in the order they were put.
     */
    public Map<String, String> toMap() {
        // A copy, so changes the caller makes to the returned map do not reach these parameters.
        return new LinkedHashMap<>(params);
    }
}

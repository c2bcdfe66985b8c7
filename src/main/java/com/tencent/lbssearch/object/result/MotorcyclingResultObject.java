package com.tencent.lbssearch.object.result;

/**
 * 摩托车路线规划的结果
 */
public class MotorcyclingResultObject {
}

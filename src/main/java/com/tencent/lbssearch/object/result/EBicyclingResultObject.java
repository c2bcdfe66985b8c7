package com.tencent.lbssearch.object.result;

/**
 * 电动车路线规划的结果
 */
public class EBicyclingResultObject {
}

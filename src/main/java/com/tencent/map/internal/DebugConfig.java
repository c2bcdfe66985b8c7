/*
 * Static debug switches: startRtkLog sets only rtkLogEnabled, and debuggable is set directly.
 */
package com.tencent.map.internal;

/**
 * 调试配置：RTK日志与强制日志开关
 */
public class DebugConfig {

    public static boolean rtkLogEnabled = false;

    public static boolean debuggable = false;

    public static void startRtkLog(boolean enable) {
        rtkLogEnabled = enable;
    }
}

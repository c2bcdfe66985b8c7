package com.tencent.map.internal;

/**
 * 日志文件配置
 */
public class LogFileConfig {

    /**
     * 所有日志文件的总大小上限，默认 10*1024*1024
     */
    public static int totalLogFilesMaxSize = 10 * 1024 * 1024;
}

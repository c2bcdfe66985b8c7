/*
 * A process-wide started flag held by one eagerly built instance. The flag is volatile, so a
 * change made on one thread shows on others.
 */
package com.tencent.map.internal;

/**
 * 核心日志，进程内唯一
 */
public class CoreLogger {

    private static final CoreLogger INSTANCE = new CoreLogger();

    private volatile boolean started = false;

    public static CoreLogger getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}

/*
 * Starts process-lifecycle tracking in Application.onCreate, which runs before any activity is
 * created.
 */
package com.zallatra.cchonglove;

import android.app.Application;

import unnamed.ProcessLifecycleOwner;

/**
 * 应用进程入口：开始跟踪进程生命周期。
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.init(this);
    }
}

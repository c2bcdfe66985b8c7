/*
 * Contract for a push backend: the bridge sets token and error callbacks, calls start, polls
 * token() while available, and calls stop on deleteToken.
 */
package com.zallatra.cchonglove.push;

import unnamed.StringCallback;

/**
 * 推送 provider 接口；token 与 error 通过回调交给 PushBridge。
 */
public interface PushProvider {
    StringCallback getOnError();

    StringCallback getOnToken();

    void setOnError(StringCallback callback);

    void setOnToken(StringCallback callback);

    String getId();

    boolean isAvailable();

    void start();

    void stop();

    String token();
}

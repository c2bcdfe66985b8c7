package com.zallatra.cchonglove.push;

import unnamed.f80;

/**
 * 推送 provider 接口；token 与 error 通过回调交给 PushBridge。
 */
public interface PushProvider {
    f80 getOnError();

    f80 getOnToken();

    void setOnError(f80 callback);

    void setOnToken(f80 callback);

    String getId();

    boolean isAvailable();

    void start();

    void stop();

    /**
     * The bridge polls this once a second and treats a throw or a null result as no token yet.
     */
    String token();
}

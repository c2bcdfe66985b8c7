/*
 * Receives Honor push callbacks. A non-blank new token is forwarded to PushBridge under the id
 * "honor", and message data that PushPayloadReader turns into JSON is passed on as a raw payload.
 */
package com.zallatra.cchonglove.push;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

import unnamed.Strings;

/**
 * 荣耀厂商推送的消息回调入口。
 */
public final class HonorPushMessageService extends HonorMessageService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        if (Strings.isBlank(token)) return;
        PushBridge.Companion.notifyToken("honor", token);
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
        super.onMessageReceived(msg);
        String json = PushPayloadReader.INSTANCE.readJson(msg.getData());
        if (json == null) return;
        PushBridge.Companion.captureRawPayload(json);
    }
}

/*
 * Receives vivo push SDK callbacks and forwards registration ids and pass-through message payloads
 * to PushBridge; notification clicks are accepted and ignored.
 */
package com.zallatra.cchonglove.push;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import unnamed.Strings;

public final class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    @Override
    public void onReceiveRegId(Context context, String token) {
        String normalizedToken;
        if (token != null) {
            normalizedToken = Strings.trim(token).toString();
        } else {
            normalizedToken = null;
        }
        // A null or whitespace-only id ends up empty and is dropped without any report, so
        // PushBridge only gets a trimmed, non-empty token tagged "vivo".
        if (normalizedToken == null) {
            normalizedToken = "";
        }
        if (normalizedToken.length() == 0) {
            return;
        }
        PushBridge.Companion.notifyToken("vivo", normalizedToken);
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        PushPayloadReader pushPayloadReader = PushPayloadReader.INSTANCE;
        String rawMessage = message != null ? message.getMessage() : null;
        // A null message gives readJson a null input; a null result means no usable payload, and
        // the message is discarded.
        String payload = pushPayloadReader.readJson(rawMessage);
        if (payload == null) {
            return;
        }
        PushBridge.Companion.captureRawPayload(payload);
    }
}

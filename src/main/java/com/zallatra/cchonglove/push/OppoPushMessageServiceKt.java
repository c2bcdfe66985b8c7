/*
 * Extracts a JSON payload from a HeyTap DataMessage by trying its data extra, then its content,
 * then its statistics extra. The first non-null result is passed to PushBridge, and the message is
 * dropped when all three yield null.
 */
package com.zallatra.cchonglove.push;

import com.heytap.msp.push.mode.DataMessage;

public final class OppoPushMessageServiceKt {
    static void deliver(DataMessage message) {
        if (message == null) return;
        PushPayloadReader reader = PushPayloadReader.INSTANCE;
        String payload = reader.readJson(message.getDataExtra());
        if (payload == null) payload = reader.readJson(message.getContent());
        if (payload == null) payload = reader.readJson(message.getStatisticsExtra());
        if (payload == null) return;
        PushBridge.Companion.captureRawPayload(payload);
    }
}

/*
 * Routes HeyTap data messages to OppoPushMessageServiceKt.deliver, which extracts a JSON payload
 * and hands it to PushBridge.
 */
package com.zallatra.cchonglove.push;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public final class OppoPushMessageService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage message) {
        OppoPushMessageServiceKt.deliver(message);
    }
}

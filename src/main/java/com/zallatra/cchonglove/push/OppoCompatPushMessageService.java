/*
 * Forwards data messages from the HeyTap compatible callback service to the shared deliver
 * routine, the same path OppoPushMessageService uses.
 */
package com.zallatra.cchonglove.push;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public final class OppoCompatPushMessageService extends CompatibleDataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage message) {
        OppoPushMessageServiceKt.deliver(message);
    }
}

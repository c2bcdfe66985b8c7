/*
 * Handles Xiaomi push SDK callbacks: message clicks and pass-through messages are reduced to a
 * payload string for PushBridge, and the registration result becomes either a token or an error
 * notification tagged "xiaomi". Both message callbacks go through deliver, so they extract
 * payloads the same way.
 */
package com.zallatra.cchonglove.push;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import unnamed.Preconditions;
import unnamed.Strings;

public final class XiaomiPushMessageReceiver extends PushMessageReceiver {
    /**
     * Prefers the message extras and falls back to parsing the content as JSON; when neither
     * yields a payload the message is dropped without any report.
     */
    private final void deliver(MiPushMessage miPushMessage) {
        PushPayloadReader pushPayloadReader = PushPayloadReader.INSTANCE;
        String readExtras = pushPayloadReader.readExtras(miPushMessage.getExtra());
        if (readExtras == null) {
            readExtras = pushPayloadReader.readJson(miPushMessage.getContent());
            if (readExtras == null) {
                return;
            }
        }
        PushBridge.Companion.captureRawPayload(readExtras);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        deliver(miPushMessage);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        deliver(miPushMessage);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Log.d("PushDebug", "xiaomi register result: command=" + miPushCommandMessage.getCommand() + " resultCode=" + miPushCommandMessage.getResultCode() + " reason=" + miPushCommandMessage.getReason() + " args=" + miPushCommandMessage.getCommandArguments());
        // Results of other commands are only logged and are otherwise ignored.
        if (Preconditions.areEqual(miPushCommandMessage.getCommand(), "register")) {
            // A non-zero result code is reported with the code and the SDK's reason text, and no
            // token is sent.
            if (miPushCommandMessage.getResultCode() != 0) {
                PushBridge.Companion.notifyError("xiaomi", "reg_fail code=" + miPushCommandMessage.getResultCode() + " reason=" + miPushCommandMessage.getReason());
                return;
            }
            List<String> commandArguments = miPushCommandMessage.getCommandArguments();
            String trimmedRegId = null;
            if (commandArguments != null) {
                // The registration id is the first command argument; a null or empty list, or a
                // null or blank first entry, ends as an empty id and the "reg_empty_regid" error.
                String firstArgument = (String) (commandArguments.isEmpty() ? null : commandArguments.get(0));
                if (firstArgument != null) {
                    trimmedRegId = Strings.trim(firstArgument).toString();
                }
            }
            String regId = trimmedRegId;
            if (regId == null) {
                regId = "";
            }
            if (regId.length() == 0) {
                PushBridge.Companion.notifyError("xiaomi", "reg_empty_regid");
                return;
            }
            // Only the length of the id is logged, not the id itself.
            Log.d("PushDebug", "xiaomi regId obtained, len=" + regId.length());
            PushBridge.Companion.notifyToken("xiaomi", regId);
        }
    }
}

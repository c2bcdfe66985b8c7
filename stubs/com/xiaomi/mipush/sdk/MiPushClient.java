// Stand-in for the Xiaomi push SDK's client (com.xiaomi.mipush.sdk), which no registry serves here.
// Registering derives the reg id from the app id, the app key and the package, and delivers the register result
// to the app's PushMessageReceiver as a broadcast, as the SDK does.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public final class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private static String regId;
    private static boolean withholdRegistration;

    private MiPushClient() {}

    /** For tests: while set, registering never answers, as with a device that cannot reach the push service. */
    public static void setWithholdRegistration(boolean withhold) {
        withholdRegistration = withhold;
    }

    public static void registerPush(Context context, String appId, String appKey) {
        if (withholdRegistration) return;
        regId = UUID.nameUUIDFromBytes(("xiaomi:" + appId + ":" + appKey + ":" + context.getPackageName())
                .getBytes(StandardCharsets.UTF_8)).toString();
        MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_REGISTER, 0, null,
                Collections.singletonList(regId));
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE)
                .setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_COMMAND, result));
    }

    public static void unregisterPush(Context context) {
        regId = null;
    }

    public static String getRegId(Context context) {
        return regId;
    }
}

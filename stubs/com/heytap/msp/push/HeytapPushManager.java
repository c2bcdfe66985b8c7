// Stand-in for the HeyTap (OPPO) push SDK's manager (com.heytap.msp.push), which no registry serves here.
// Registering derives the register id from the app key, the secret and the package, and answers through the callback.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class HeytapPushManager {
    private static final List<String> BRANDS = Arrays.asList("oppo", "oneplus", "realme");

    private static Context context;
    private static String appKey;
    private static String appSecret;
    private static ICallBackResultService callback;
    private static String registerId;

    private HeytapPushManager() {}

    public static void init(Context context, boolean debug) {
        HeytapPushManager.context = context.getApplicationContext();
    }

    /** Push is there on OPPO, OnePlus and realme devices. */
    public static boolean isSupportPush(Context context) {
        return BRANDS.contains(Build.MANUFACTURER.trim().toLowerCase()) || BRANDS.contains(Build.BRAND.trim().toLowerCase());
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (HeytapPushManager.context == null) {
            throw new IllegalStateException("init first");
        }
        HeytapPushManager.appKey = appKey;
        HeytapPushManager.appSecret = appSecret;
        HeytapPushManager.callback = callback;
        getRegister();
    }

    /** Registers again with the last key, secret and callback. */
    public static void getRegister() {
        if (callback == null) return;
        if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
            callback.onRegister(-2, null, context.getPackageName(), null);
            return;
        }
        registerId = UUID.nameUUIDFromBytes(("oppo:" + appKey + ":" + appSecret + ":" + context.getPackageName())
                .getBytes(StandardCharsets.UTF_8)).toString();
        callback.onRegister(0, registerId, context.getPackageName(), null);
    }

    public static String getRegisterID() {
        return registerId;
    }

    public static void unRegister() {
        registerId = null;
        if (callback != null) callback.onUnRegister(0, context.getPackageName(), null);
    }
}

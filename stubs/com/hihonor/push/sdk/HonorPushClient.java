// Stand-in for the Honor push SDK's client (com.hihonor.push.sdk), which no registry serves here.
// The token is derived from the app id in the manifest (com.hihonor.push.app_id) and the package.
package com.hihonor.push.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private Context context;
    private String token;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /** Honor push is there on devices whose manufacturer or brand is Honor. */
    public boolean checkSupportHonorPush(Context context) {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER.trim()) || "honor".equalsIgnoreCase(Build.BRAND.trim());
    }

    public void init(Context context, boolean autoInit) {
        this.context = context.getApplicationContext();
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (context == null) {
            callback.onFailure(-1, "not initialized");
            return;
        }
        String appId;
        try {
            Object value = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.get("com.hihonor.push.app_id");
            appId = value == null ? "" : value.toString().trim();
        } catch (Exception e) {
            appId = "";
        }
        if (appId.isEmpty()) {
            callback.onFailure(907122036, "app id missing");
            return;
        }
        if (token == null) {
            token = UUID.nameUUIDFromBytes(("honor:" + appId + ":" + context.getPackageName())
                    .getBytes(StandardCharsets.UTF_8)).toString();
        }
        callback.onSuccess(token);
    }

    public void deletePushToken(HonorPushCallback<Void> callback) {
        token = null;
        callback.onSuccess(null);
    }
}

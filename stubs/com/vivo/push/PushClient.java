// Stand-in for the vivo push SDK's client (com.vivo.push), which no registry serves here.
// The reg id is derived from the manifest's app_id and api_key and the package once push is turned on.
package com.vivo.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.vivo.push.listener.IPushQueryActionListener;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Plays the vivo push client without its service: unlike the vivo SDK, which gets the reg id from
 * its push server, this stub makes it locally as a name-based UUID and answers turnOnPush at once,
 * with no network call.
 */
public final class PushClient {
    private static final List<String> BRANDS = Arrays.asList("vivo", "iqoo");
    private static PushClient instance;

    private final Context context;
    private PushConfig config;
    private String regId;

    private PushClient(Context context) {
        this.context = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient(context.getApplicationContext());
        return instance;
    }

    /** Push is there on vivo and iQOO devices. */
    public boolean isSupport() {
        return BRANDS.contains(Build.MANUFACTURER.trim().toLowerCase()) || BRANDS.contains(Build.BRAND.trim().toLowerCase());
    }

    public void initialize(PushConfig config) {
        if (!config.isAgreePrivacyStatement()) {
            throw new IllegalStateException("privacy statement not agreed");
        }
        this.config = config;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (config == null) {
            listener.onStateChanged(101);
            return;
        }
        String appId = meta("app_id");
        String apiKey = meta("api_key");
        if (appId.isEmpty() || apiKey.isEmpty()) {
            listener.onStateChanged(10003);
            return;
        }
        regId = UUID.nameUUIDFromBytes(("vivo:" + appId + ":" + apiKey + ":" + context.getPackageName())
                .getBytes(StandardCharsets.UTF_8)).toString();
        listener.onStateChanged(0);
    }

    public void turnOffPush(IPushActionListener listener) {
        regId = null;
        listener.onStateChanged(0);
    }

    public void getRegId(IPushQueryActionListener listener) {
        if (regId == null) listener.onFail(10002); else listener.onSuccess(regId);
    }

    private String meta(String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString().trim();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

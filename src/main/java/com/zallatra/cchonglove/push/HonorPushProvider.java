/*
 * Adapts the Honor push SDK to PushProvider. The app id is read at construction, and isAvailable
 * requires a non-empty id plus SDK support. start initializes the client once, then requests a
 * token asynchronously, caching a trimmed non-empty token and passing it to onToken. Failures at
 * each step reach onError as strings with an "honor_" prefix. stop clears the cache and asks the
 * SDK to delete the token, but only if init has succeeded.
 */
package com.zallatra.cchonglove.push;

import android.content.Context;
import android.content.pm.PackageManager;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;

import unnamed.StringCallback;
import unnamed.Strings;

/**
 * 荣耀 Push SDK provider。
 *
 * <ul>
 *   <li>appId 从 com.hihonor.push.app_id 读取</li>
 *   <li>token 拿法：HonorPushClient.getPushToken(callback)，回调异步</li>
 * </ul>
 */
public final class HonorPushProvider implements PushProvider {

    private final Context context;
    private final String id = "honor";
    private final String appId;
    private final HonorPushClient client = HonorPushClient.getInstance();

    private StringCallback onToken;
    private StringCallback onError;

    private String cachedToken;
    /**
     * Guards client.init so that repeated start calls do not initialize again. stop also uses it
     * to skip token deletion when the SDK was never set up.
     */
    private boolean initialized;

    public HonorPushProvider(Context context) throws PackageManager.NameNotFoundException {
        this.context = context;
        this.appId = PushCredentials.INSTANCE.read(context, "com.hihonor.push.app_id");
    }

    @Override public String getId() { return id; }

    @Override
    public boolean isAvailable() {
        // An empty app id means push is not configured, so this returns false without touching the
        // SDK.
        if (appId.length() == 0) return false;
        boolean supported;
        try {
            supported = client.checkSupportHonorPush(context);
        } catch (Throwable error) {
            // SDK 抛异常时视为不可用。
            supported = false;
        }
        return supported;
    }

    @Override
    public void start() {
        if (!isAvailable()) {
            fail("honor_unavailable");
            return;
        }
        if (!initialized) {
            try {
                client.init(context, /* autoInit = */ false);
                // The flag flips only after init returns without throwing, so a failed init is
                // tried again on the next start.
                initialized = true;
            } catch (Throwable error) {
                fail("honor_init_failed: " + error.getMessage());
                return;
            }
        }
        try {
            client.getPushToken(new HonorPushCallback<String>() {
                @Override public void onSuccess(String token) {
                    // A null or blank token is dropped silently; neither the cache nor either
                    // callback is touched.
                    String trimmed = token == null ? "" : Strings.trim(token).toString();
                    if (trimmed.length() == 0) return;
                    cachedToken = trimmed;
                    StringCallback t = getOnToken();
                    if (t != null) t.invoke(trimmed);
                }
                @Override public void onFailure(int code, String error) {
                    fail("honor_token_failed: " + code + " " + (error == null ? "" : error));
                }
            });
        } catch (Throwable error) {
            fail("honor_token_failed: " + error.getMessage());
        }
    }

    @Override
    public void stop() {
        // The cache is cleared first, so token() returns null even if deletion is skipped or
        // fails.
        cachedToken = null;
        if (!initialized) return;
        try {
            // The deletion outcome is ignored in both callbacks.
            client.deletePushToken(new HonorPushCallback<Void>() {
                @Override public void onSuccess(Void aVoid) {}
                @Override public void onFailure(int code, String error) {}
            });
        } catch (Throwable ignore) { }
    }

    @Override public String token() { return cachedToken; }

    @Override public StringCallback getOnToken() { return onToken; }
    @Override public StringCallback getOnError() { return onError; }

    @Override public void setOnToken(StringCallback callback) { this.onToken = callback; }
    @Override public void setOnError(StringCallback callback) { this.onError = callback; }

    /**
     * Does nothing when no error callback is set.
     */
    private void fail(String message) {
        StringCallback e = getOnError();
        if (e != null) e.invoke(message);
    }
}

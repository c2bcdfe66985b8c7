/*
 * Adapts the HeyTap push SDK to PushProvider. The app key and secret are read at construction.
 * Availability needs both to be non-empty, a one-time SDK init and a support check that returns
 * TRUE. start registers using the callback object: onRegister caches and forwards a trimmed token,
 * or on a non-zero code with no token it reports the code and retries registration once. token()
 * prefers the SDK's current register id over the cache, and stop clears the cache, resets the
 * retry flag and unregisters.
 */
package com.zallatra.cchonglove.push;

import android.content.Context;
import android.content.pm.PackageManager;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

import unnamed.StringCallback;
import unnamed.Strings;

/**
 * OPPO/一加/ColorOS/realme HeyTap MSP SDK provider。
 *
 * <ul>
 *   <li>SDK 接口回调模式（ICallBackResultService），不是事件总线</li>
 *   <li>API key + secret 从 push.oppo.appKey / push.oppo.appSecret 读取</li>
 * </ul>
 */
public final class OppoPushProvider implements PushProvider {

    private final Context context;
    private final String id = "oppo";

    private final String appKey;
    private final String appSecret;

    private StringCallback onToken;
    private StringCallback onError;

    private String cachedToken;
    private boolean initialized;
    /**
     * Limits retryRegister to one attempt until stop resets it.
     */
    private boolean retried;

    public OppoPushProvider(Context context) throws PackageManager.NameNotFoundException {
        this.context = context;
        PushCredentials credentials = PushCredentials.INSTANCE;
        this.appKey = credentials.read(context, "push.oppo.appKey");
        this.appSecret = credentials.read(context, "push.oppo.appSecret");
    }

    @Override public String getId() { return id; }

    @Override
    public boolean isAvailable() {
        if (appKey.length() == 0 || appSecret.length() == 0) return false;
        Object supported = null;
        try {
            // Checking availability initializes the SDK as a side effect, so start never needs its
            // own init call.
            ensureInitialized();
            supported = HeytapPushManager.isSupportPush(context);
        } catch (Throwable e) {
            // SDK 抛异常时视为不可用。
        }
        // If init or the support check throws, supported stays null, and the comparison yields
        // false.
        return Boolean.TRUE.equals(supported);
    }

    @Override
    public void start() {
        // This credential check repeats the one in isAvailable so that missing credentials get
        // their own error instead of "oppo_unavailable".
        if (appKey.length() == 0 || appSecret.length() == 0) {
            fail("oppo_credentials_missing");
            return;
        }
        if (!isAvailable()) {
            fail("oppo_unavailable");
            return;
        }
        try {
            HeytapPushManager.register(context, appKey, appSecret, callback);
        } catch (Throwable error) {
            fail("oppo_register_failed: " + error.getMessage());
        }
    }

    @Override
    public void stop() {
        cachedToken = null;
        retried = false;
        try { HeytapPushManager.unRegister(); } catch (Throwable ignore) { }
    }

    @Override
    public String token() {
        // 异常折叠成 null；只有非空白的注册 ID 才更新缓存。
        String maybeToken = null;
        try { maybeToken = HeytapPushManager.getRegisterID(); } catch (Throwable ignore) { }
        // If the SDK returns "  ", the cache is left unchanged and the previous token, possibly
        // null, is returned.
        if (maybeToken != null && !Strings.isBlank(maybeToken)) {
            cachedToken = maybeToken;
        }
        return cachedToken;
    }

    @Override public StringCallback getOnToken() { return onToken; }
    @Override public StringCallback getOnError() { return onError; }

    @Override public void setOnToken(StringCallback callback) { this.onToken = callback; }
    @Override public void setOnError(StringCallback callback) { this.onError = callback; }

    // ---- internals ----

    private void ensureInitialized() {
        if (initialized) return;
        HeytapPushManager.init(context, /* debug = */ false);
        // The flag is set only after init returns, so a throwing init is attempted again on the
        // next availability check.
        initialized = true;
    }

    private final ICallBackResultService callback = new ICallBackResultService() {
        @Override public void onRegister(int code, String token, String extra1, String extra2) {
            // If the code is 0 and the token is empty, nothing happens: no callback runs and no
            // retry is made.
            String trimmed = token == null ? "" : Strings.trim(token).toString();
            if (trimmed.length() > 0) {
                cachedToken = trimmed;
                StringCallback t = getOnToken();
                if (t != null) t.invoke(trimmed);
            } else if (code != 0) {
                fail("oppo_register_code: " + code);
                // The error is reported before the single retry, so onError sees every failed
                // registration code.
                retryRegister();
            }
        }
        @Override public void onUnRegister(int code, String extra1, String extra2) {
            // A zero code counts as success and is not reported.
            if (code != 0) fail("oppo_unregister_code: " + code);
        }
        @Override public void onGetPushStatus(int code, int status) {}
        @Override public void onGetNotificationStatus(int code, int status) {}
        @Override public void onSetPushTime(int code, String extras) {}
        @Override public void onError(int code, String message, String extra1, String extra2) {
            fail("oppo_error: " + code + " " + (message == null ? "" : message));
        }
    };

    private void retryRegister() {
        if (retried) return;
        retried = true;
        // 只重试一次，失败直接忽略。
        try { HeytapPushManager.getRegister(); } catch (Throwable ignore) { }
    }

    private void fail(String message) {
        StringCallback e = getOnError();
        if (e != null) e.invoke(message);
    }
}

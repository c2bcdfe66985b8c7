/*
 * Registers the app with the Xiaomi push client using credentials from PushCredentials, and
 * reports failures through an optional onError callback. start only calls registerPush; the id
 * reaches PushBridge through XiaomiPushMessageReceiver, and token() polls MiPushClient.getRegId
 * directly. The registered flag stops repeated starts from registering again until stop clears it.
 */
package com.zallatra.cchonglove.push;

import android.content.Context;
import android.content.pm.PackageManager;

import com.xiaomi.mipush.sdk.MiPushClient;

import kotlin.Result;
import kotlin.Unit;

import unnamed.ChannelNames;
import unnamed.StringCallback;
import unnamed.Strings;
import unnamed.Texts;

public final class XiaomiPushProvider implements PushProvider {
    private final String appId;
    private final String appKey;
    private String cachedToken;
    private final Context context;
    private final String id = "xiaomi";
    private StringCallback onError;
    private StringCallback onToken;
    private boolean registered;

    public XiaomiPushProvider(Context context) throws PackageManager.NameNotFoundException {
        this.context = context;
        PushCredentials pushCredentials = PushCredentials.INSTANCE;
        this.appId = pushCredentials.read(context, "push.xiaomi.appId");
        this.appKey = pushCredentials.read(context, "push.xiaomi.appKey");
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public StringCallback getOnError() {
        return this.onError;
    }

    @Override
    public StringCallback getOnToken() {
        return this.onToken;
    }

    @Override
    public boolean isAvailable() {
        // Availability depends only on both credentials being non-empty; this check makes no call
        // to the device or SDK.
        if (this.appId.length() <= 0 || this.appKey.length() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public void setOnError(StringCallback onError) {
        this.onError = onError;
    }

    @Override
    public void setOnToken(StringCallback onToken) {
        this.onToken = onToken;
    }

    @Override
    public void start() {
        if (!isAvailable()) {
            fail("xiaomi_credentials_missing");
        } else if (!this.registered) {
            Object result;
            try {
                MiPushClient.registerPush(this.context, this.appId, this.appKey);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ChannelNames.createFailure(e);
            }
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                fail(Texts.concat("xiaomi_register_failed: ", error.getMessage()));
                return;
            }
            this.registered = true;
        }
    }

    @Override
    public void stop() {
        this.cachedToken = null;
        // Clearing registered lets a later start register again.
        this.registered = false;
        // Failures while unregistering are ignored.
        try {
            MiPushClient.unregisterPush(this.context);
        } catch (Throwable e) {
        }
    }

    @Override
    public String token() {
        Object result;
        try {
            // The client is asked on every call, and a thrown exception counts as having no id.
            result = MiPushClient.getRegId(this.context);
        } catch (Throwable e) {
            result = ChannelNames.createFailure(e);
        }
        String regId = (String) (result instanceof Result.Failure ? null : result);
        // A non-blank id refreshes the cache; otherwise the last cached value is returned, which
        // is null after stop until the client reports an id again.
        if (regId != null && !Strings.isBlank(regId)) {
            this.cachedToken = regId;
        }
        return this.cachedToken;
    }

    /**
     * A message is dropped when no onError callback is set.
     */
    private final void fail(String message) {
        StringCallback onError = getOnError();
        if (onError != null) {
            onError.invoke(message);
        }
    }
}

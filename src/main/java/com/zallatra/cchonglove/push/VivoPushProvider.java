/*
 * Drives the vivo push client through start and stop, and reports results through two settable
 * callbacks. start checks credentials and device support, initializes the client once, then turns
 * push on; a successful turn-on leads to queryToken, which caches the registration id and hands it
 * to onToken. Every failure, whether thrown or reported as a listener code, goes through fail to
 * onError as a short prefixed message. The initialized flag and cachedToken are the state shared
 * by start, stop and the asynchronous listeners.
 */
package com.zallatra.cchonglove.push;

import android.content.Context;
import android.content.pm.PackageManager;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;

import kotlin.Result;
import kotlin.Unit;

import unnamed.ChannelNames;
import unnamed.ClientInitializer;
import unnamed.Lazy;
import unnamed.StringCallback;
import unnamed.SynchronizedLazy;
import unnamed.Strings;
import unnamed.Texts;

public final class VivoPushProvider implements PushProvider {
    private final String appId;
    private String cachedToken;
    private final Context context;
    private final String id = "vivo";
    private final String apiKey;
    private boolean initialized;
    /**
     * getClient reads the PushClient from this lazy holder on every use instead of keeping a
     * direct field.
     */
    private final Lazy clientLazy;
    private StringCallback onError;
    private StringCallback onToken;

    public VivoPushProvider(Context context) throws PackageManager.NameNotFoundException {
        this.context = context;
        PushCredentials pushCredentials = PushCredentials.INSTANCE;
        // An empty value for either credential makes isAvailable return false and start fail with
        // vivo_credentials_missing.
        this.appId = pushCredentials.read(context, "app_id");
        this.apiKey = pushCredentials.read(context, "api_key");
        this.clientLazy = new SynchronizedLazy(new ClientInitializer(this, 12));
    }

    /**
     * Returns PushClient.getInstance for the provider's stored context.
     */
    public static PushClient createClient(VivoPushProvider provider) {
        return fetchClient(provider);
    }

    private static final PushClient fetchClient(VivoPushProvider vivoPushProvider) {
        return PushClient.getInstance(vivoPushProvider.context);
    }

    private final PushClient getClient() {
        return (PushClient) this.clientLazy.getValue();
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
        Object result;
        // The credential check comes before any SDK call, so missing keys never touch the client.
        if (this.appId.length() == 0 || this.apiKey.length() == 0) {
            return false;
        }
        try {
            result = Boolean.valueOf(getClient().isSupport());
        } catch (Throwable e) {
            result = ChannelNames.createFailure(e);
        }
        // If the support query threw, the stored value is a Result.Failure and the device counts
        // as unsupported instead of the exception propagating.
        if (result instanceof Result.Failure) {
            result = false;
        }
        return ((Boolean) result).booleanValue();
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
        Object result;
        if (this.appId.length() == 0 || this.apiKey.length() == 0) {
            fail("vivo_credentials_missing");
            return;
        }
        try {
            result = Boolean.valueOf(getClient().isSupport());
        } catch (Throwable e) {
            result = ChannelNames.createFailure(e);
        }
        if (!(result instanceof Result.Failure) ? ((Boolean) result).booleanValue() : false) {
            // Initialization runs until it succeeds once; a failed initialize leaves initialized
            // false so the next start retries it, and after a success later starts go straight to
            // turnOnPush.
            if (!this.initialized) {
                PushConfig config = new PushConfig.Builder().agreePrivacyStatement(true).build();
                Object initResult;
                try {
                    getClient().initialize(config);
                    initResult = Unit.INSTANCE;
                } catch (Throwable e) {
                    initResult = ChannelNames.createFailure(e);
                }
                Throwable error = initResult instanceof Result.Failure ? ((Result.Failure) initResult).exception : null;
                if (error != null) {
                    fail(Texts.concat("vivo_init_failed: ", error.getMessage()));
                    return;
                } else {
                    this.initialized = true;
                }
            }
            Object turnOnResult;
            try {
                // Turn-on reports back asynchronously: state 0 moves on to fetching the
                // registration id, and any other state is reported, for example
                // "vivo_turn_on_failed: 5".
                getClient().turnOnPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int i) {
                        if (i == 0) {
                            VivoPushProvider.this.queryToken();
                        } else {
                            VivoPushProvider.this.fail("vivo_turn_on_failed: " + i);
                        }
                    }
                });
                turnOnResult = Unit.INSTANCE;
            } catch (Throwable e) {
                turnOnResult = ChannelNames.createFailure(e);
            }
            // Only an exception thrown by the turnOnPush call itself lands here; listener codes
            // are handled in onStateChanged.
            Throwable error = turnOnResult instanceof Result.Failure ? ((Result.Failure) turnOnResult).exception : null;
            if (error != null) {
                fail(Texts.concat("vivo_turn_on_failed: ", error.getMessage()));
                return;
            }
            return;
        }
        fail("vivo_unavailable");
    }

    @Override
    public void stop() {
        // The token is cleared even when the client was never initialized, so token() returns null
        // after any stop.
        this.cachedToken = null;
        // initialized is not reset here, so a later start skips initialize and only calls
        // turnOnPush again.
        if (!this.initialized) {
            return;
        }
        // Failures while turning push off are ignored.
        try {
            getClient().turnOffPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int i) {
                    if (i != 0) {
                        VivoPushProvider.this.fail("vivo_turn_off_failed: " + i);
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    @Override
    public String token() {
        return this.cachedToken;
    }

    private final void queryToken() {
        Object result;
        try {
            getClient().getRegId(new IPushQueryActionListener() {
                @Override
                public void onFail(Integer code) {
                    // A null code is reported as -1, giving "vivo_reg_id_failed: -1".
                    VivoPushProvider.this.fail("vivo_reg_id_failed: " + (code != null ? code.intValue() : -1));
                }

                @Override
                public void onSuccess(String regId) {
                    String normalizedToken;
                    if (regId != null) {
                        normalizedToken = Strings.trim(regId).toString();
                    } else {
                        normalizedToken = null;
                    }
                    if (normalizedToken == null) {
                        normalizedToken = "";
                    }
                    // A null or blank id is ignored without an error and leaves any earlier
                    // cachedToken in place; a valid id is cached before onToken runs, so token()
                    // already returns it inside the callback.
                    if (normalizedToken.length() != 0) {
                        VivoPushProvider.this.cachedToken = normalizedToken;
                        StringCallback onToken = VivoPushProvider.this.getOnToken();
                        if (onToken != null) {
                            onToken.invoke(normalizedToken);
                        }
                    }
                }
            });
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ChannelNames.createFailure(e);
        }
        // Reached only when getRegId itself throws; results sent to the listener never pass
        // through here.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            fail(Texts.concat("vivo_reg_id_failed: ", error.getMessage()));
        }
    }

    /**
     * Every error in the class is routed through here, and a message is lost when no onError
     * callback is set.
     */
    private final void fail(String message) {
        StringCallback onError = getOnError();
        if (onError != null) {
            onError.invoke(message);
        }
    }
}

/*
 * Connects native push providers to Dart, taking requests on a MethodChannel and sending token,
 * error, payload and status events on an EventChannel. Static Companion entry points hand tokens,
 * errors and tapped-notification payloads to the bridge held in instance. When no bridge is
 * attached, they park them in static pending fields, which onListen flushes later. The first
 * getStatus, requestToken or onListen starts one provider from PushProviderRouter and wires its
 * callbacks; if the provider reports available, it also polls token() every second as a fallback.
 * Every outgoing event passes through emit, which drops it while no Dart listener exists. attach
 * must come before any Dart listen, and detach stops polling and releases instance.
 */
package com.zallatra.cchonglove.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.Preconditions;
import unnamed.Strings;

/**
 * Flutter 与原生推送之间的桥接。
 *
 * token / error / payload 在 Dart 订阅之前先缓存为 pending，attach 并 listen 之后再输出。
 */
public final class PushBridge {

    /**
     * Channel names have to match the ones the Dart side opens; the event channel carries every
     * map built by emit.
     */
    public static final String METHOD_CHANNEL = "com.zallatra.cchonglove/push";
    public static final String EVENT_CHANNEL = "com.zallatra.cchonglove/push_events";

    private static final String TAG = "CchongPush";

    /**
     * Polling runs at most 60 times, one second apart, so a provider that never yields a token is
     * reported as token_timeout about 60 seconds after start.
     */
    private static final int TOKEN_POLL_LIMIT = 60;
    private static final long TOKEN_POLL_INTERVAL_MS = 1_000;

    public static final Companion Companion = new Companion(null);

    private final Activity activity;
    /**
     * Handler on the main looper, used for token polling and to move events emitted from other
     * threads onto the main thread, where the EventSink is called.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PushProvider provider;
    // provider 只启动一次。
    private boolean started;
    /**
     * Set by onListen and cleared by onCancel; while it is null, emit discards events.
     */
    private EventChannel.EventSink eventSink;
    // 轮询 provider.token() 的次数，最多 60 次。
    private int pollAttempts;
    // 最后一次发出的 token。
    private String cachedToken;

    // bridge 未 attach 之前，token / error / payload 先缓存为 pending。
    private static volatile PushBridge instance;
    /**
     * Application context saved by attach so Companion.applyBadgeFromPayload can set the badge
     * without an activity; before the first attach it is null and payload badges are skipped.
     */
    private static volatile Context appContextCache;
    /**
     * Only the latest token and its provider id are kept; a newer notifyToken before attach
     * overwrites both.
     */
    private static volatile String pendingToken;
    private static volatile String pendingTokenProvider;
    /**
     * Payload of the latest tapped notification; kept until it reaches a live sink or is taken by
     * consumeInitialPayload.
     */
    private static volatile String pendingPayload;

    private static volatile String pendingError;
    private static volatile String pendingErrorProvider;

    /**
     * Runs on the main handler. Each run reads token(), treating exceptions and non-string results
     * as no token. It emits a token event when the trimmed value differs from cachedToken, and
     * reschedules itself while no token is cached.
     */
    private final Runnable pollToken = new Runnable() {
        @Override
        public void run() {
            PushProvider provider = PushBridge.this.provider;
            if (provider == null) {
                return;
            }
            Object result;
            try {
                result = provider.token();
            } catch (Throwable throwable) {
                result = null;
            }
            String current = null;
            if (result instanceof String) {
                current = Strings.trim((String) result).toString();
            }
            if (current != null && !current.isEmpty() && !Preconditions.areEqual(current, cachedToken)) {
                cachedToken = current;
                emit(MapsKt.mapOf(
                    TuplesKt.to("type", "token"),
                    TuplesKt.to("provider", provider.getId()),
                    TuplesKt.to("token", current)));
            }
            // Example: the run that raises pollAttempts to 60 with still no cached token stops
            // rescheduling and falls through to the timeout error; a token from polling or from a
            // callback ends the loop at the next run.
            pollAttempts++;
            String cached = cachedToken;
            if ((cached == null || cached.isEmpty()) && pollAttempts < TOKEN_POLL_LIMIT) {
                mainHandler.postDelayed(this, TOKEN_POLL_INTERVAL_MS);
                return;
            }
            if (cachedToken == null || cachedToken.isEmpty()) {
                emitError(provider.getId(), "token_timeout after " + TOKEN_POLL_LIMIT + "s (no callback)");
            }
        }
    };

    /**
     * The activity is used only for its application context.
     */
    public PushBridge(Activity activity) {
        this.activity = activity;
    }

    /** MethodChannel 入口，处理 Dart 主动发起的调用；推送事件走 EventChannel。 */
    private static final void handleMethodCall(PushBridge pushBridge, MethodCall methodCall, MethodChannel.Result result) throws PackageManager.NameNotFoundException {
        PushProvider provider;
        String method = methodCall.method;
        if (method == null) {
            result.notImplemented();
            return;
        }
        switch (method) {
            // getStatus and requestToken behave the same: they start the provider on first use,
            // then reply with statusMap, whose token can still be null right after start.
            case "getStatus":
                pushBridge.startProviderIfNeeded();
                result.success(pushBridge.statusMap());
                return;
            case "setBadge":
                // A missing count argument sets the badge to 0.
                Integer num = (Integer) methodCall.argument("count");
                AppBadgeSetter.INSTANCE.set(pushBridge.getAppContext(), num != null ? num.intValue() : 0);
                result.success(Boolean.TRUE);
                return;
            case "consumeInitialPayload":
                // 初始 payload 只消费一次。
                result.success(pushBridge.takePendingPayload());
                return;
            case "requestToken":
                pushBridge.startProviderIfNeeded();
                result.success(pushBridge.statusMap());
                return;
            // Stops the provider and forgets the cached token; started stays true, so later
            // getStatus or requestToken calls do not start it again.
            case "deleteToken":
                provider = pushBridge.provider;
                if (provider != null) {
                    provider.stop();
                }
                pushBridge.cachedToken = null;
                result.success(null);
                return;
            default:
                result.notImplemented();
                return;
        }
    }

    /** provider 的 token 回调。 */
    private static final Unit emitProviderToken(PushBridge bridge, PushProvider pushProvider, String token) {
        // Callback path: unlike onProviderToken, this stores and emits the token exactly as given,
        // without trimming, provider matching or duplicate suppression.
        bridge.cachedToken = token;
        bridge.emit(MapsKt.mapOf(
            TuplesKt.to("type", "token"),
            TuplesKt.to("provider", pushProvider.getId()),
            TuplesKt.to("token", token)));
        return Unit.INSTANCE;
    }

    /** provider 的 error 回调。 */
    private static final Unit emitProviderError(PushBridge bridge, PushProvider pushProvider, String reason) {
        bridge.emit(MapsKt.mapOf(
            TuplesKt.to("type", "error"),
            TuplesKt.to("provider", pushProvider.getId()),
            TuplesKt.to("reason", reason)));
        return Unit.INSTANCE;
    }

    /**
     * Must be called before Dart listens; it publishes this bridge as instance, caches the
     * application context and registers both channel handlers.
     */
    public final void attach(BinaryMessenger messenger) {
        // Published before the channels exist, so Companion calls until detach go to this bridge
        // instead of the pending fields.
        instance = this;
        appContextCache = getAppContext();

        new EventChannel(messenger, EVENT_CHANNEL).setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                eventSink = events;
                // 先释放 pending，再启动 provider。
                emitPendingPayload();
                // On the first listen the provider is not created yet, so onProviderToken matches
                // the pending provider id against PushProviderRouter.brandId().
                flushPendingToken();
                flushPendingError();
                try {
                    // The checked NameNotFoundException cannot pass through the handler interface,
                    // so it is rethrown unchecked. If this call starts the provider, it already
                    // emits a status, and the first listen then yields two status events.
                    startProviderIfNeeded();
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
                // 订阅后立刻回一条 status。
                emitStatus();
            }

            @Override
            public void onCancel(Object arguments) {
                // While cancelled, emit drops events; only a payload stays pending, because
                // emitPayload leaves pendingPayload set when there is no sink.
                eventSink = null;
            }
        });

        new MethodChannel(messenger, METHOD_CHANNEL).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                try {
                    PushBridge.onMethodCall(PushBridge.this, call, result);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /** Called when the activity is destroyed; until the next attach, the Companion keeps events pending. */
    public final void detach() {
        // Stops the token polling loop so it no longer runs against this bridge.
        mainHandler.removeCallbacks(pollToken);
        // The check keeps the detach of an older bridge from clearing a newer one that has already
        // attached.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Target of the error callback set in startProviderIfNeeded.
     */
    public static final Unit onProviderError(PushBridge bridge, PushProvider provider, String reason) {
        return emitProviderError(bridge, provider, reason);
    }

    /** 在主线程把事件交给 EventSink。 */
    public static final void deliverEvent(PushBridge pushBridge, Map map) {
        // The sink is read when the posted task runs, so an event posted before onCancel is
        // dropped if the sink is gone by then.
        EventChannel.EventSink eventSink = pushBridge.eventSink;
        if (eventSink != null) {
            eventSink.success(map);
        }
    }

    /**
     * Target of the token callback set in startProviderIfNeeded.
     */
    public static final Unit onTokenReady(PushBridge bridge, PushProvider provider, String token) {
        return emitProviderToken(bridge, provider, token);
    }

    public static void onMethodCall(PushBridge pushBridge, MethodCall methodCall, MethodChannel.Result result) throws PackageManager.NameNotFoundException {
        handleMethodCall(pushBridge, methodCall, result);
    }

    /** 统一事件发送入口；不在主线程时切回主线程再发。 */
    private final void emit(Map<String, ?> event) {
        // In debuggable builds token events are written to logcat with the full token, even when
        // no sink is attached.
        if (isDebuggable() && Preconditions.areEqual(event.get("type"), "token")) {
            Log.i(TAG, "token provider=" + event.get("provider") + " token=" + event.get("token"));
        }
        EventChannel.EventSink sink = eventSink;
        if (sink == null) {
            return;
        }
        // On the main thread the event is delivered at once; otherwise it is posted, so
        // EventSink.success is only called from the main looper.
        if (Preconditions.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            sink.success(event);
        } else {
            mainHandler.post(() -> deliverEvent(this, event));
        }
    }

    /**
     * Leaves pendingPayload to emitPayload, which clears it only when a sink exists.
     */
    private final void emitPendingPayload() {
        String p = pendingPayload;
        if (p != null) emitPayload(p);
    }

    /**
     * Both fields are cleared before delivery so the token is replayed at most once; it still
     * passes onProviderToken's provider and duplicate checks.
     */
    private final void flushPendingToken() {
        String t = pendingToken;
        String providerId = pendingTokenProvider;
        if (t != null && providerId != null) {
            pendingToken = null;
            pendingTokenProvider = null;
            onProviderToken(providerId, t);
        }
    }

    private final void emitError(String provider, String reason) {
        emit(MapsKt.mapOf(
            TuplesKt.to("type", "error"),
            TuplesKt.to("provider", provider),
            TuplesKt.to("reason", reason)));
    }

    /**
     * Same read-clear-deliver order as flushPendingToken, but with no provider or duplicate
     * filtering.
     */
    private final void flushPendingError() {
        String reason = pendingError;
        String providerId = pendingErrorProvider;
        if (reason != null && providerId != null) {
            pendingError = null;
            pendingErrorProvider = null;
            emitError(providerId, reason);
        }
    }

    private final Context getAppContext() {
        return activity.getApplicationContext();
    }

    /**
     * Tests ApplicationInfo.FLAG_DEBUGGABLE, whose value is 2.
     */
    private final boolean isDebuggable() {
        return (getAppContext().getApplicationInfo().flags & 2) != 0;
    }

    /**
     * Shared by notifyToken and flushPendingToken. A token is accepted only if providerId matches
     * the running provider, or brandId() when none exists, and if its trimmed form differs from
     * cachedToken. Example: with expected id "x", a token from "y" is dropped, and so is a second
     * copy of an accepted token.
     */
    private final void onProviderToken(String providerId, String token) {
        String trimmed = Strings.trim(token).toString();
        if (trimmed.isEmpty()) {
            return;
        }
        // provider 为 null 时用 brandId 兜底。
        PushProvider current = provider;
        String expectedProvider = current != null ? current.getId() : null;
        if (expectedProvider == null) {
            expectedProvider = PushProviderRouter.INSTANCE.brandId();
        }
        if (!Preconditions.areEqual(providerId, expectedProvider)) {
            return;
        }
        // 同一 token 不重复发送。
        if (Preconditions.areEqual(trimmed, cachedToken)) {
            return;
        }
        cachedToken = trimmed;
        emit(MapsKt.mapOf(
            TuplesKt.to("type", "token"),
            TuplesKt.to("provider", providerId),
            TuplesKt.to("token", trimmed)));
    }

    /**
     * Runs once per bridge: started is set first, so a failure in provider creation or a null
     * provider still leaves it set and later calls return at once.
     */
    private final void startProviderIfNeeded() throws PackageManager.NameNotFoundException {
        if (started) {
            return;
        }
        started = true;
        PushNotificationChannels.INSTANCE.ensureCreated(getAppContext());

        PushProvider p = PushProviderRouter.INSTANCE.create(getAppContext());
        if (p == null) {
            // 无可用 provider。
            return;
        }
        provider = p;
        // The callbacks capture p, so their events carry this provider's id.
        p.setOnToken(token -> onTokenReady(this, p, (String) token));
        p.setOnError(reason -> onProviderError(this, p, (String) reason));
        // start 失败不影响后面的 token 轮询和 status 上报。
        try {
            p.start();
        } catch (Throwable ignored) {
        }
        // 轮询 token，补偿可能丢失的 token 回调。
        if (p.isAvailable()) {
            pollAttempts = 0;
            mainHandler.postDelayed(pollToken, TOKEN_POLL_INTERVAL_MS);
        }
        emitStatus();
    }

    /**
     * Builds brand, provider ("none" without one), available (false without one) and token. The
     * token is cachedToken if set; otherwise it is a direct token() read, where exceptions and
     * non-string results give null, and that read does not update cachedToken.
     */
    private final Map<String, Object> statusMap() {
        PushProvider p = provider;
        Pair<String, String> brand = TuplesKt.to("brand", PushProviderRouter.INSTANCE.brandId());
        String id = p != null ? p.getId() : null;
        Object provider = id != null ? id : "none";
        Object available = Boolean.valueOf((p != null ? p.isAvailable() : false));
        String cached = this.cachedToken;
        Object obj = cached;
        if (cached == null) {
            Object token;
            try {
                token = p != null ? p.token() : null;
            } catch (Throwable throwable) {
                token = null;
            }
            if (token instanceof String) {
                obj = token;
            } else {
                obj = null;
            }
        }
        return MapsKt.mapOf(brand, TuplesKt.to("provider", provider), TuplesKt.to("available", available), TuplesKt.to("token", obj));
    }

    /**
     * Read-and-clear: a second consumeInitialPayload returns null until another payload is
     * captured.
     */
    private final String takePendingPayload() {
        String payload = pendingPayload;
        pendingPayload = null;
        return payload;
    }

    /**
     * With no sink the payload stays pending, so the next onListen or consumeInitialPayload still
     * gets it.
     */
    private final void emitPayload(String payload) {
        if (eventSink == null) {
            return;
        }
        pendingPayload = null;
        emit(MapsKt.mapOf(
            TuplesKt.to("type", "payload"),
            TuplesKt.to("payload", payload)));
    }

    private final void emitStatus() {
        // The type key goes in first, so a status event is ordered type, brand, provider,
        // available, token.
        Map<String, Object> status = new LinkedHashMap<>(statusMap());
        Map<String, Object> event = new LinkedHashMap<>(Collections.singletonMap("type", "status"));
        event.putAll(status);
        emit(event);
    }

    /** 伴生对象：供其它组件调用的静态入口。 */
    public static final class Companion {

        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses the context cached by attach and ignores payloads without a non-negative badge, as
         * well as any failure from the badge setter.
         */
        private final void applyBadgeFromPayload(String payload) {
            Context ctx = PushBridge.appContextCache;
            if (ctx == null) {
                return;
            }
            Integer count = PushPayloadReader.INSTANCE.badgeOf(payload);
            if (count != null) {
                try {
                    AppBadgeSetter.INSTANCE.set(ctx, count.intValue());
                } catch (Throwable ignored) {
                }
            }
        }

        /**
         * When the intent holds no payload, the pending state is left untouched.
         */
        public final void capturePayload(Intent intent) {
            String payload = PushPayloadReader.INSTANCE.read(intent);
            if (payload == null) return;
            captureRawPayload(payload);
        }

        public final void captureRawPayload(String payload) {
            applyBadgeFromPayload(payload);
            // Stored even while a bridge is attached; emitPayload clears it only when the event
            // reaches a sink.
            pendingPayload = payload;
            PushBridge bridge = instance;
            if (bridge != null) bridge.emitPayload(payload);
        }

        /**
         * Only the latest pending error is kept; an earlier one is overwritten.
         */
        public final void notifyError(String providerName, String reason) {
            PushBridge bridge = instance;
            if (bridge != null) {
                bridge.emitError(providerName, reason);
            } else {
                // bridge 尚未建立，先 pending，attach 后 flush。
                pendingError = reason;
                pendingErrorProvider = providerName;
            }
        }

        public final void notifyToken(String providerId, String token) {
            // Blank tokens are dropped here, so they never reach the pending fields.
            String trimmed = Strings.trim(token).toString();
            if (trimmed.isEmpty()) {
                return;
            }
            PushBridge bridge = instance;
            if (bridge != null) {
                bridge.onProviderToken(providerId, trimmed);
            } else {
                // bridge 尚未建立，先 pending，attach 后 flush。
                pendingToken = trimmed;
                pendingTokenProvider = providerId;
            }
        }
    }
}

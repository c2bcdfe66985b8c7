/*
 * Flutter host activity. When the engine is configured it attaches a PushBridge to the engine's
 * messenger, registers a device-info method channel, and registers a factory that builds a
 * TencentMapPlatformView for each map view Dart creates. The launch intent and later intents both
 * go to PushBridge.capturePayload, and the bridge is detached in onDestroy.
 */
package com.zallatra.cchonglove;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zallatra.cchonglove.push.PushBridge;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

import unnamed.TencentMapPlatformView;
import unnamed.TinkDispatcher;

/**
 * 应用入口：把推送桥接和地图 platform view 接到 Flutter 引擎上，并把启动 intent 里的推送 payload 交给桥接。
 */
public class MainActivity extends FlutterActivity {

    /**
     * Must match the channel name used on the Dart side, or Dart's calls find no handler.
     */
    public static final String DEVICE_CHANNEL = "com.zallatra.cchonglove/device";

    /**
     * The viewType Dart passes to create a map view; any other string finds no factory.
     */
    public static final String MAP_VIEW_TYPE = "com.zallatra.cchonglove/tencent_map_view";

    public static int r;

    private PushBridge pushBridge;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        BinaryMessenger messenger = flutterEngine.getDartExecutor();
        pushBridge = new PushBridge(this);
        pushBridge.attach(messenger);
        // 设备信息通道：sdkInt。
        new MethodChannel(messenger, DEVICE_CHANNEL).setMethodCallHandler(new TinkDispatcher(0));
        flutterEngine.getPlatformViewsController().getRegistry().registerViewFactory(MAP_VIEW_TYPE, new PlatformViewFactory() {
            @Override
            public PlatformView create(Context context, int viewId, Object args) {
                // The creation params are cast to Map and passed on together with the engine's
                // messenger.
                return new TencentMapPlatformView(context, viewId, messenger, (Map) args);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushBridge.Companion.capturePayload(getIntent());
    }

    @Override
    protected void onDestroy() {
        pushBridge.detach();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent instead of the launch one.
        setIntent(intent);
        // An activity that is already running receives new pushes here rather than in onCreate, so
        // the payload is captured on both paths.
        PushBridge.Companion.capturePayload(intent);
    }
}

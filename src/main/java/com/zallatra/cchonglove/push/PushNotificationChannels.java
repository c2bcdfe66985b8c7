/*
 * Creates the four notification channels that PushBridge ensures before starting a provider.
 * Repeated calls are harmless, because each channel is created only when its id is absent.
 */
package com.zallatra.cchonglove.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.zallatra.cchonglove.R;

/**
 * 推送通知频道配置（Android 8.0+）。
 *
 * IM 频道为 HIGH 并开启震动，其余频道为 DEFAULT。
 */
public final class PushNotificationChannels {

    public static final PushNotificationChannels INSTANCE = new PushNotificationChannels();

    /**
     * Channel ids; because create skips ids that already exist, changing a channel's name resource
     * or importance here does not alter a channel already created on a device.
     */
    public static final String IM = "im";
    public static final String INTERACTION = "interaction";
    public static final String AUDIT = "audit";
    public static final String SYSTEM = "system";

    private PushNotificationChannels() {}

    private final void create(Context context, NotificationManager manager, String id, int nameRes, int importance) {
        if (manager.getNotificationChannel(id) != null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(id, context.getString(nameRes), importance);
        // Every channel shows badges; vibration is switched on only at IMPORTANCE_HIGH or above,
        // which among the four is only im.
        channel.setShowBadge(true);
        if (importance >= NotificationManager.IMPORTANCE_HIGH) {
            channel.enableVibration(true);
        }
        manager.createNotificationChannel(channel);
    }

    /** 整组频道无条件创建，已存在的频道跳过。 */
    public final void ensureCreated(Context context) {
        // If the manager is null, no channel is created.
        NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        create(context, manager, IM, R.string.push_channel_im, NotificationManager.IMPORTANCE_HIGH);
        create(context, manager, INTERACTION, R.string.push_channel_interaction, NotificationManager.IMPORTANCE_DEFAULT);
        create(context, manager, AUDIT, R.string.push_channel_audit, NotificationManager.IMPORTANCE_DEFAULT);
        create(context, manager, SYSTEM, R.string.push_channel_system, NotificationManager.IMPORTANCE_DEFAULT);
    }
}

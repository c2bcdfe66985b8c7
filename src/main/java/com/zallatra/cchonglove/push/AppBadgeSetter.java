/*
 * Sets the launcher badge count by matching the trimmed, lowercased manufacturer string to a
 * vendor and calling that vendor's private helper. The Xiaomi path builds a template notification
 * with the nested factory and sets its count by reflection. The Huawei/Honor path calls a launcher
 * content provider, and the OPPO and vivo paths send broadcasts. Every helper call is wrapped so
 * that any Throwable is swallowed, and an unmatched manufacturer does nothing.
 */
package com.zallatra.cchonglove.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.Strings;

/**
 * 桌面角标统一设置入口。
 *
 * <p>我们采用各家私有 broadcast / ContentProvider URI 的方案。
 *
 * <ul>
 *   <li>小米/Redmi/POCO：Notification.extraNotification.setMessageCount</li>
 *   <li>华为/荣耀：content://.../badge/</li>
 *   <li>OPPO/一加/realme：com.oppo.unsettledevent broadcast</li>
 *   <li>vivo/iQOO：com.vivo.launcher.badge.update broadcast</li>
 * </ul>
 *
 * <p>所有 OEM 调用都包在 try-catch 里——角标不可用不能炸。
 */
public final class AppBadgeSetter {

    public static final AppBadgeSetter INSTANCE = new AppBadgeSetter();

    public final void set(Context context, int unreadCount) {
        // Negative counts are clamped before dispatch, so -3 becomes 0 and the helpers only ever
        // receive 0 or more.
        int clamped = Math.max(0, unreadCount);
        // Locale.US keeps lowercasing independent of the device locale, so a value like "Xiaomi"
        // reliably matches the "xiaomi" case.
        String brand = Strings.trim(Build.MANUFACTURER).toString().toLowerCase(Locale.US);
        switch (brand) {
            case "xiaomi", "redmi", "poco" -> {
                try { setXiaomi(context, clamped); } catch (Throwable ignore) {}
            }
            case "huawei", "honor" -> {
                try { setHuaweiHonor(context, clamped, brand); } catch (Throwable ignore) {}
            }
            case "oppo", "oneplus", "realme" -> {
                try { setOppo(context, clamped); } catch (Throwable ignore) {}
            }
            case "vivo", "iqoo" -> {
                try { setVivo(context, clamped); } catch (Throwable ignore) {}
            }
            default -> { /* 不支持厂商：静默 */ }
        }
    }

    /**
     * Reads the non-public extraNotification field of a freshly built notification and invokes its
     * setMessageCount by reflection. A missing field or method throws, which set() swallows, and a
     * null field value returns silently. The template itself is not posted here.
     */
    private static void setXiaomi(Context context, int count) throws Exception {
        Notification template = NotificationFactory.INSTANCE.build(context);
        Field field = template.getClass().getDeclaredField("extraNotification");
        field.setAccessible(true);
        Object extra = field.get(template);
        if (extra == null) return;
        Method method = extra.getClass().getDeclaredMethod("setMessageCount", int.class);
        method.setAccessible(true);
        method.invoke(extra, count);
    }

    private static void setHuaweiHonor(Context context, int count, String brand) {
        // Honor and Huawei differ only in the provider authority, and the brand string passed from
        // set() chooses it.
        String uri = "honor".equals(brand)
                ? "content://com.hihonor.android.launcher.settings/badge/"
                : "content://com.huawei.android.launcher.settings/badge/";
        // The badge call needs the launcher activity's class name, so the method returns early if
        // the package has no launch intent, component or class name.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launcher == null || launcher.getComponent() == null) return;
        String className = launcher.getComponent().getClassName();
        if (className == null) return;

        Bundle extras = new Bundle();
        extras.putString("package", context.getPackageName());
        extras.putString("class", className);
        extras.putInt("badgenumber", count);
        // The provider method "change_badge" receives the package, activity class and count as
        // Bundle extras.
        context.getContentResolver().call(Uri.parse(uri), "change_badge", null, extras);
    }

    private static void setOppo(Context context, int count) {
        Intent intent = new Intent("com.oppo.unsettledevent");
        intent.putExtra("packageName", context.getPackageName());
        // The package name is put under both "packageName" and "packagename", so the receiver
        // finds it under either spelling.
        intent.putExtra("number", count);
        intent.putExtra("packagename", context.getPackageName());
        context.sendBroadcast(intent);
    }

    private static void setVivo(Context context, int count) {
        Intent intent = new Intent("com.vivo.launcher.badge.update");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("number", count);
        // "comeFrom" also carries this app's package name, next to "packageName" and the count.
        intent.putExtra("comeFrom", context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * 为 `extraNotification.setMessageCount` 构建一个 channel id 为 "im" 的通知模板。
     */
    public static final class NotificationFactory {
        public static final NotificationFactory INSTANCE = new NotificationFactory();

        private NotificationFactory() {}

        /**
         * Returns a bare notification on channel "im" with no other fields set. setXiaomi uses it
         * only as the object whose extraNotification field it reads.
         */
        public final Notification build(Context context) {
            return new Notification.Builder(context, "im")
                    .build();
        }
    }

    private AppBadgeSetter() {}
}

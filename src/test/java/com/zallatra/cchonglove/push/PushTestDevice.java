package com.zallatra.cchonglove.push;

import android.content.Context;
import android.os.Build;

import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Sets the device's maker and the app's push credentials for a test, and names the token they give. */
final class PushTestDevice {
    private PushTestDevice() {}

    static void maker(String manufacturer, String brand) {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
    }

    static void credential(String key, String value) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putString(key, value);
    }

    /** The token that a vendor's push service gives this app for the credentials. */
    static String token(String vendor, String... credentials) {
        String name = vendor + ":" + String.join(":", credentials) + ":" + RuntimeEnvironment.getApplication().getPackageName();
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }
}

/*
 * Reads a trimmed string from the app's manifest meta-data, giving an empty string for a missing
 * key or absent meta-data.
 */
package com.zallatra.cchonglove.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import unnamed.Strings;

/**
 * 读 manifest `<meta-data>` 里的字符串值（去掉首尾空白），读不到返回空串。
 */
public final class PushCredentials {

    public static final PushCredentials INSTANCE = new PushCredentials();

    private PushCredentials() {}

    /**
     * Non-string values such as integers come back as their toString text; looking up the app's
     * own package can throw NameNotFoundException.
     */
    public final String read(Context context, String key) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();
        ApplicationInfo ai = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
        BaseBundle meta = ai.metaData;
        Object value = meta != null ? meta.get(key) : null;
        String trimmed = value != null ? Strings.trim(value.toString()).toString() : null;
        return trimmed == null ? "" : trimmed;
    }
}

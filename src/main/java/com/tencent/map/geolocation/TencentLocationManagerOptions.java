/*
 * Holds process-wide location settings in static fields: the key and extra key, library-loading
 * and GPS-upload switches, foreground and core-log flags, and a Bundle of string-valued extension
 * options. Setters either write these fields directly or forward to DebugConfig, LogFileConfig and
 * CoreLogger. Because nothing is per-instance, every reader sees whatever was last written.
 * setExtraData and getExtraDataForKey work as a pair over the Bundle: the first stores recognised
 * keys, and the second returns them with a per-key default when unset.
 */
package com.tencent.map.geolocation;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.map.internal.CoreLogger;
import com.tencent.map.internal.DebugConfig;
import com.tencent.map.internal.LogFileConfig;

/**
 * 位置API服务的管理选项类
 */
public class TencentLocationManagerOptions {

    /**
     * Starts empty until setKey accepts a non-empty value; being public, it can also be assigned
     * directly, which bypasses that check.
     */
    public static String key = "";

    public static String extraKey = "";

    public static boolean uploadGpsForNavi = false;

    public static boolean loadLibraryEnabled = true;

    /**
     * Stores every extension value as a string; nothing in this class removes entries once
     * written.
     */
    public static Bundle extraData = new Bundle();


    /**
     * 打开或关闭RTK日志
     *
     * @param enable
     */
    public static void starRtkLog(boolean enable) {
        DebugConfig.startRtkLog(enable);
    }

    /**
     * 设置额外key
     *
     * @param extraKey
     * @return true if key setting was successful
     */
    public static boolean setExtraKey(String extraKey) {
        // Null or empty input is rejected and the previous key is kept, so the return value tells
        // the caller whether anything changed.
        if (TextUtils.isEmpty(extraKey)) {
            return false;
        } else {
            TencentLocationManagerOptions.extraKey = extraKey;
        }
        return true;
    }

    /**
     * 设置key以定位的正常工作
     *
     * @param key
     * @return true if key setting was successful
     */
    public static boolean setKey(String key) {
        // Simple preliminary check of key.
        if (TextUtils.isEmpty(key)) {
            // Same rule as setExtraKey: a rejected value leaves the stored key untouched.
            return false;
        } else {
            TencentLocationManagerOptions.key = key;
        }
        return true;
    }

    public static String getExtraKey() {
        return TencentLocationManagerOptions.extraKey;
    }

    /**
     * 从TencentLocationManagerOptions获取key
     *
     * @return 返回key
     */
    public static String getKey() {
        return key;
    }
    /**
     * 设置是否允许框架默认加载so库
     */
    public static void setLoadLibraryEnabled(boolean enabled) {
        TencentLocationManagerOptions.loadLibraryEnabled = enabled;
    }

    /**
     * 是否允许框架默认加载so库
     *
     * @return true if loading is enabled
     */
    public static boolean isLoadLibraryEnabled() {
        return TencentLocationManagerOptions.loadLibraryEnabled;
    }

    public static void setUploadGpsForNavi(boolean uploadGpsForNavi) {
        TencentLocationManagerOptions.uploadGpsForNavi = uploadGpsForNavi;
    }

    public static boolean isUploadGpsForNavi() {
        return uploadGpsForNavi;
    }

    /**
     * 强制打印日志
     */
    public static void setDebuggable(boolean debuggable) {
        DebugConfig.debuggable = debuggable;
    }

    public static boolean isForeground = true;
    public static boolean startCoreLog = false;

    /**
     * 设置内部扩展配置，未识别的标识被忽略
     * @param key 需要匹配的内部数据设置对应的字符标识
     * @param value 对应key标识的值
     */
    public static void setExtraData(String key, String value) {
        // isBaGun also sets both listener switches, so a later
        // getExtraDataForKey("disableNmeaListener") returns this value too.
        if ("isBaGun".equals(key)) {
            // isBaGun 同时控制 Nmea 和 Status 监听开关
            extraData.putString("isBaGun", value);
            extraData.putString("disableNmeaListener", value);
            extraData.putString("disableStatusListener", value);
            return;
        }
        if("totalLogFilesMaxSize".equals(key)) {
            // A non-numeric value throws NumberFormatException from parseInt; sizes under 10 MiB
            // (10*1024*1024 = 10485760 bytes) are ignored, so 5242880 leaves the limit as it was.
            int max = Integer.parseInt(value);
            if (max >= 10*1024*1024) {
                LogFileConfig.totalLogFilesMaxSize = max;
            }
            return;
        }
        // foreground falls through to the chain below but matches none of its keys, so only
        // isForeground changes.
        if("foreground".equals(key)) {
            isForeground = Boolean.parseBoolean(value);
        }
        // The parsed flag both records the setting and starts or stops the core logger at once;
        // any value other than "true" (case-insensitive) parses as false and stops it.
        if("startCoreLog".equals(key)) {
            startCoreLog = Boolean.parseBoolean(value);
            if (startCoreLog){
                CoreLogger.getInstance().start();
            }else{
                CoreLogger.getInstance().stop();
            }
        } else if ("disableNmeaListener".equals(key)) {
            extraData.putString("disableNmeaListener", value);
        } else if ("disableStatusListener".equals(key)) {
            extraData.putString("disableStatusListener", value);
        } else if ("disableMeasurementListener".equals(key)) {
            extraData.putString("disableMeasurementListener", value);
        } else if ("requestCellOnlyForContinuousLocation".equals(key)) {
            extraData.putString("requestCellOnlyForContinuousLocation", value);
        } else if ("singleLocationCacheTime".equals(key)) {
            extraData.putString("singleLocationCacheTime", value);
        } else if ("wifiLocationOnlyForSingleLocation".equals(key)) {
            extraData.putString("wifiLocationOnlyForSingleLocation", value);
        } else if ("turnOffSubwayLocation".equals(key)) {
            extraData.putString("turnOffSubwayLocation", value);
        }
    }

    /**
     * 获取每种内部数据设置对应的字符标识的值
     * @param key 需要匹配的内部数据设置对应的字符标识
     */
    public static String getExtraDataForKey(String key) {
        if ("isBaGun".equals(key)) {
            return extraData.getString("isBaGun", "false");
        } else if ("disableNmeaListener".equals(key)) {
            return extraData.getString("disableNmeaListener","false");
        } else if ("disableStatusListener".equals(key)) {
            return extraData.getString("disableStatusListener","false");
        } else if ("disableMeasurementListener".equals(key)) {
            return extraData.getString("disableMeasurementListener","false");
        } else if ("requestCellOnlyForContinuousLocation".equals(key)) {
            return extraData.getString("requestCellOnlyForContinuousLocation","false");
        } else if ("singleLocationCacheTime".equals(key)) {
            // Unlike the boolean switches, the cache time defaults to "0".
            return extraData.getString("singleLocationCacheTime","0");
        } else if ("wifiLocationOnlyForSingleLocation".equals(key)) {
            return extraData.getString("wifiLocationOnlyForSingleLocation","false");
        } else if ("turnOffSubwayLocation".equals(key)) {
            return extraData.getString("turnOffSubwayLocation","false");
        }
        // Unrecognised keys, including foreground, startCoreLog and totalLogFilesMaxSize, return
        // an empty string rather than a default.
        return "";
    }
}

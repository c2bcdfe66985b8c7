/*
 * Picks a push vendor for the running device and builds the matching provider. brandId feeds
 * Build.MANUFACTURER and Build.BRAND into select, which maps them to a vendor id, and create turns
 * that id into a provider built with the given Context. The singleton holds no state, so the
 * methods can be called in any order.
 */
package com.zallatra.cchonglove.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

import unnamed.Lists;
import unnamed.Strings;

public final class PushProviderRouter {
    public static final PushProviderRouter INSTANCE = new PushProviderRouter();

    public static final String ID_HONOR = "honor";
    public static final String ID_NONE = "none";
    public static final String ID_OPPO = "oppo";
    public static final String ID_VIVO = "vivo";
    public static final String ID_XIAOMI = "xiaomi";

    private PushProviderRouter() {
    }

    /**
     * Returns null when the id matches none of the four cases; the declared NameNotFoundException
     * comes from the provider constructors and is passed on unchanged.
     */
    public final PushProvider create(Context context) throws PackageManager.NameNotFoundException {
        String selectedBrand;
        selectedBrand = brandId();
        switch (selectedBrand) {
            case ID_HONOR:
                return new HonorPushProvider(context);
            case ID_OPPO:
                return new OppoPushProvider(context);
            case ID_VIVO:
                return new VivoPushProvider(context);
            case ID_XIAOMI:
                return new XiaomiPushProvider(context);
            default:
                return null;
        }
    }

    public final String select(String manufacturer, String brand) {
        // Both inputs are trimmed and lower-cased with Locale.US, so " OnePlus " becomes "oneplus"
        // whatever the device locale is.
        String normalizedManufacturer = Strings.trim(manufacturer).toString().toLowerCase(Locale.US);
        String normalizedBrand = Strings.trim(brand).toString().toLowerCase(Locale.US);
        // Huawei devices and unrecognized brands fall back to the Xiaomi provider.
        if (normalizedManufacturer.equals("huawei") || normalizedBrand.equals("huawei")) {
            return "xiaomi";
        }
        // The checks run in order, and a match on either the manufacturer or the brand is enough,
        // so manufacturer "huawei" with brand "honor" yields xiaomi.
        if (normalizedManufacturer.equals("honor") || normalizedBrand.equals("honor")) {
            return ID_HONOR;
        }
        if (Lists.listOf(new String[]{"vivo", "iqoo"}).contains(normalizedManufacturer) || Lists.listOf(new String[]{"vivo", "iqoo"}).contains(normalizedBrand)) {
            return ID_VIVO;
        }
        // realme and oneplus share the OPPO provider, while "samsung" gets the Xiaomi id.
        return (Lists.listOf(new String[]{ID_OPPO, "realme", "oneplus"}).contains(normalizedManufacturer) || Lists.listOf(new String[]{ID_OPPO, "realme", "oneplus"}).contains(normalizedBrand)) ? ID_OPPO : ID_XIAOMI;
    }

    public final String brandId() {
        String manufacturer = Build.MANUFACTURER;
        String deviceBrand = Build.BRAND;
        return select(manufacturer, deviceBrand);
    }
}

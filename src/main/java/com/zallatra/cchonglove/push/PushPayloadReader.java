/*
 * Searches an Intent's extras, a plain map or a JSON string for a push payload and returns the
 * first hit of a depth-first search. Bundles and maps are checked for a non-blank cc_push string,
 * then each value is searched: nested Bundles and Maps recursively, strings as JSON. A JSON object
 * is accepted whole when it has msg_id and a target object; otherwise its NESTED_KEYS are
 * followed, including string values that parse as JSON. read falls back to a cc_push query
 * parameter in the intent's data URI.
 */
package com.zallatra.cchonglove.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import unnamed.Preconditions;
import unnamed.Strings;

/**
 * 从 Intent 里尽量宽松地捞出推送透传 payload。
 *
 * extras 可能嵌套在不同层级；这里找任何 cc_push key，并兜底处理 data URI / JSON。
 */
public final class PushPayloadReader {

    public static final String EXTRA_KEY = "cc_push";

    /**
     * Nesting levels 0 through 3 are searched, and a call at depth 4 returns null. Strings handed
     * to readJson restart at depth 0, so JSON inside a bundle value gets its own depth budget.
     */
    private static final int MAX_DEPTH = 3;

    /**
     * Keys are checked in this order; only cc_push can be returned as a raw string, and the other
     * keys are only followed into nested JSON.
     */
    private static final String[] NESTED_KEYS = {"cc_push", "data", "extraData", "ext", "payload"};

    public static final PushPayloadReader INSTANCE = new PushPayloadReader();

    private PushPayloadReader() {}

    /** [bundle] 为 null、超深度、或不是有效 payload 时返回 null。 */
    private final String readBundle(Bundle bundle, int depth) {
        if (bundle == null || depth > MAX_DEPTH) {
            return null;
        }
        // An explicit non-blank cc_push wins over anything nested; a blank one is ignored and the
        // scan goes on.
        String explicitPayload = bundle.getString(EXTRA_KEY);
        if (explicitPayload != null) {
            String it = Strings.isBlank(explicitPayload) ? null : explicitPayload;
            if (it != null) {
                return it;
            }
        }
        for (String key : bundle.keySet()) {
            Object value;
            try {
                // A read that throws counts as a missing value, and the key is skipped.
                value = bundle.get(key);
            } catch (Throwable throwable) {
                value = null;
            }
            if (value instanceof Bundle) {
                String nested = readBundle((Bundle) value, depth + 1);
                if (nested != null) {
                    return nested;
                }
            } else if (value instanceof Map) {
                String nestedMap = readMap((Map) value, depth + 1);
                if (nestedMap != null) {
                    return nestedMap;
                }
            } else if (value instanceof String) {
                String nestedJson = readJson((String) value);
                if (nestedJson != null) {
                    return nestedJson;
                }
            }
        }
        return null;
    }

    private final String readDataUri(String dataString) {
        if (dataString == null || Strings.isBlank(dataString)) {
            return null;
        }
        String marker = EXTRA_KEY + '=';
        int start = dataString.indexOf(marker);
        if (start < 0) {
            return null;
        }
        String raw = dataString.substring(start + marker.length());
        int amp = raw.indexOf('&');
        if (amp != -1) {
            raw = raw.substring(0, amp);
        }
        String it = Uri.decode(raw);
        if (Strings.isBlank(it)) {
            return null;
        }
        return it;
    }

    private final String readMap(Map<?, ?> map, int depth) {
        if (depth > MAX_DEPTH) {
            return null;
        }
        // A non-string cc_push, such as a nested map, is not returned itself but is searched in
        // the loop below like any other value.
        Object obj = map.get(EXTRA_KEY);
        String explicitPayload = obj instanceof String ? (String) obj : null;
        if (explicitPayload != null) {
            String it = Strings.isBlank(explicitPayload) ? null : explicitPayload;
            if (it != null) {
                return it;
            }
        }
        for (Object value : map.values()) {
            if (value instanceof Bundle) {
                String nested = readBundle((Bundle) value, depth + 1);
                if (nested != null) {
                    return nested;
                }
            } else if (value instanceof Map) {
                String nestedMap = readMap((Map) value, depth + 1);
                if (nestedMap != null) {
                    return nestedMap;
                }
            } else if (value instanceof String) {
                String nestedJson = readJson((String) value);
                if (nestedJson != null) {
                    return nestedJson;
                }
            }
        }
        return null;
    }

    private final String readObject(JSONObject object, int depth) {
        if (depth > MAX_DEPTH) {
            return null;
        }
        // An object with msg_id and a target object is taken as the payload itself and returned as
        // its JSON text.
        if (object.has("msg_id") && object.opt("target") instanceof JSONObject) {
            return object.toString();
        }
        for (String key : NESTED_KEYS) {
            Object v = object.opt(key);
            if (v instanceof String) {
                // A non-blank cc_push string is returned as is, without checking that it is JSON;
                // other string values, and a blank cc_push, are used only if they parse as a JSON
                // object.
                if (Preconditions.areEqual(key, EXTRA_KEY) && !Strings.isBlank((CharSequence) v)) {
                    return (String) v;
                }
                JSONObject json;
                try {
                    json = new JSONObject((String) v);
                } catch (Throwable throwable) {
                    json = null;
                }
                if (json != null) {
                    String nestedReadObject = INSTANCE.readObject(json, depth + 1);
                    if (nestedReadObject != null) {
                        return nestedReadObject;
                    }
                }
            } else if (v instanceof JSONObject) {
                String direct = INSTANCE.readObject((JSONObject) v, depth + 1);
                if (direct != null) {
                    return direct;
                }
            }
        }
        return null;
    }

    /** 读取 payload JSON 里的 badge 字段；解析失败或为负数时返回 null。 */
    public final Integer badgeOf(String payload) {
        JSONObject json;
        if (payload == null || Strings.isBlank(payload)) {
            return null;
        }
        try {
            json = new JSONObject(payload);
        } catch (Throwable throwable) {
            json = null;
        }
        if (json == null) {
            return null;
        }
        Object v = json.opt("badge");
        // Numbers are truncated by intValue (3.9 gives 3). Strings are trimmed and parsed, so " 5
        // " gives 5 and "5a" gives null. Other types give null.
        Integer badge = v instanceof Number ? Integer.valueOf(((Number) v).intValue()) : v instanceof String ? StringsKt.toIntOrNull(Strings.trim((String) v).toString()) : null;
        // Negative counts are rejected, so -1 gives null and the caller leaves the badge
        // unchanged.
        if (badge == null || badge.intValue() < 0) {
            return null;
        }
        return badge;
    }

    /** intent 可能为 null。优先 bundle extras，再兜底 data URI。 */
    public final String read(Intent intent) {
        if (intent == null) {
            return null;
        }
        // Extras win over the data URI even when both carry a payload.
        String fromExtras = readBundle(intent.getExtras(), 0);
        if (fromExtras != null) {
            return fromExtras;
        }
        return readDataUri(intent.getDataString());
    }

    /** 直接读 extras Map。 */
    public final String readExtras(Map<?, ?> map) {
        if (map == null) {
            return null;
        }
        // Starts at depth 0 like read, so a map gets the same nesting budget as intent extras.
        return INSTANCE.readMap(map, 0);
    }

    /**
     * Blank or unparseable text, including a JSON array, gives null.
     */
    public final String readJson(String json) {
        JSONObject jsonObject;
        if (json == null || Strings.isBlank(json)) {
            return null;
        }
        try {
            jsonObject = new JSONObject(json);
        } catch (Throwable throwable) {
            jsonObject = null;
        }
        JSONObject obj = jsonObject;
        if (obj == null) {
            return null;
        }
        return readObject(obj, 0);
    }
}

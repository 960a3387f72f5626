/*
 * Null-tolerant emptiness and boolean helpers: every isEmpty overload treats null as empty, and
 * the JSON overloads also treat zero keys or zero elements as empty.
 */
package com.igaworks.adbrix.internal.util;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class StringUtils {

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isEmpty(JSONObject data) {
        if (data == null) return true;
        return data.length() == 0;
    }

    public static boolean isEmpty(JSONArray data) {
        if (data == null) return true;
        return data.length() == 0;
    }

    public static boolean isNotNull(Object data) {
        return data != null;
    }

    /**
     * True only for "true" or "false", in any case.
     */
    public static boolean isBooleanString(String str) {
        // A null argument gives false, because equalsIgnoreCase(null) returns false.
        return "true".equalsIgnoreCase(str) || "false".equalsIgnoreCase(str);
    }

    public static boolean not(boolean value) {
        return !value;
    }
}

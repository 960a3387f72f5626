/*
 * JSONObject that stores scalar values as strings tagged with their type, e.g. put("n", 5) stores
 * long:5, put("f", 1.5) stores double:1.5 and put("s", "a") stores string:a. Null, JSON objects
 * and JSON arrays are refused with an error log, and the object is returned unchanged. The one
 * exception is an array under abx:items, which is stored as is. putRaw skips the tagging.
 */
package com.igaworks.adbrix.internal.json;

import com.igaworks.adbrix.Adbrix;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PrefixedValueJSONObject extends BaseJSONObject {
    public PrefixedValueJSONObject() {
        super();
    }

    /**
     * Copies through the given object's text form instead of sharing its values.
     */
    public PrefixedValueJSONObject(JSONObject jsonObject) throws JSONException {
        super(jsonObject.toString());
    }

    public final void putRaw(String key, Object value) throws JSONException {
        // Goes straight to BaseJSONObject.put, so no tag is added and a null is stored as
        // JSONObject.NULL instead of being refused.
        super.put(key, value);
    }

    @Override
    public final JSONObject put(String key, int value) throws JSONException {
        // super.put with a String reaches BaseJSONObject.put, not this class's Object overload, so
        // the tag is applied only once.
        return super.put(key, "long:" + value);
    }

    @Override
    public final JSONObject put(String key, long value) throws JSONException {
        return super.put(key, "long:" + value);
    }

    @Override
    public final JSONObject put(String key, double value) throws JSONException {
        return super.put(key, "double:" + value);
    }

    @Override
    public final JSONObject put(String key, boolean value) throws JSONException {
        return super.put(key, "boolean:" + value);
    }

    @Override
    public final JSONObject put(String key, Object value) throws JSONException {
        if (value == null) {
            Adbrix.getInstance().getLogger().e("PrefixedValueJSONObject", "Validation failed. null is not allowed. [\"" + key + "\"]", false);
            return this;
        }
        
        StringBuilder prefixedValue = new StringBuilder();
        // Integer and Long share the long tag, and Float and Double the double tag; any other
        // non-JSON type gets the string tag through its toString, e.g. the Character c becomes
        // string:c.
        if (value instanceof String) {
            prefixedValue.append("string");
        } else if (value instanceof Boolean) {
            prefixedValue.append("boolean");
        } else if (value instanceof Integer) {
            prefixedValue.append("long");
        } else if (value instanceof Long) {
            prefixedValue.append("long");
        } else if (value instanceof Double) {
            prefixedValue.append("double");
        } else if (value instanceof Float) {
            prefixedValue.append("double");
        } else if (value instanceof JSONArray) {
            // abx:items is the only key that accepts an array, and the array is stored without a
            // tag.
            if ("abx:items".equals(key)) {
                return super.put(key, value);
            }

            Adbrix.getInstance().getLogger().e("PrefixedValueJSONObject", "Validation failed. array is not allowed. [\"" + value + "\"]", false);
            return this;

        } else if (value instanceof JSONObject) {
            Adbrix.getInstance().getLogger().e("PrefixedValueJSONObject", "Validation failed. object is not allowed. [\"" + value + "]\"", false);
            return this;
        } else {
            prefixedValue.append("string");
        }

        prefixedValue.append(":").append(value);

        return super.put(key, prefixedValue.toString());
    }
}

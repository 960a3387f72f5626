/*
 * JSONObject that treats a missing key and a JSON null alike. Its getters return null, or the
 * given default, instead of throwing or yielding the text null. A Java null passed to put is
 * stored as JSONObject.NULL, so the key is kept. Nested objects are handed out as re-parsed
 * BaseJSONObject copies with the same behaviour.
 */
package com.igaworks.adbrix.internal.json;

import com.igaworks.adbrix.Adbrix;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJSONObject extends JSONObject {

    public BaseJSONObject() {
        super();
    }

    public BaseJSONObject(String jsonStr) throws JSONException {
        super(jsonStr);
    }

    public BaseJSONObject(final JSONObject jsonObject, final String[] names) throws JSONException {
        super(jsonObject, names);
    }

    @Override
    public final Object get(String key) throws JSONException {
        // isNull is also true for a missing key, so get returns null rather than throwing for it.
        if (isNull(key)) {
            return null;
        }
        return super.get(key);
    }

    @Override
    public final String getString(String key) throws JSONException {
        if (!super.has(key)) {
            return null;
        }
        if (isNull(key)) {
            return null;
        }
        return super.getString(key);
    }

    @Override
    public final String optString(String key) {
        if (!super.has(key)) {
            return null;
        }
        if (isNull(key)) {
            return null;
        }
        return super.optString(key);
    }

    @Override
    public final String optString(String key, String defaultValue) {
        // e.g. optString("k", "x") gives x both when k is absent and when it holds JSON null.
        if (!super.has(key) || isNull(key)) {
            return defaultValue;
        }
        return super.optString(key, defaultValue);
    }

    @Override
    public final JSONObject optJSONObject(String key) {
        if (!super.has(key)) {
            return null;
        }
        if (isNull(key)) {
            return null;
        }
        JSONObject jsonObject = super.optJSONObject(key);
        if (jsonObject == null) {
            return null;
        }
        try {
            // Re-parsing from text turns the nested object into a separate BaseJSONObject; a parse
            // failure is logged and gives null.
            return new BaseJSONObject(jsonObject.toString());
        } catch (JSONException e) {
            Adbrix.getInstance().getLogger().w("BaseJSONObject", e, true);
            return null;
        }
    }

    @Override
    public JSONObject put(String key, Object value) throws JSONException {
        // Storing NULL instead of null keeps the key present, whereas JSONObject.put with a null
        // value would remove the key.
        if (value == null) {
            return super.put(key, NULL);
        } else {
            return super.put(key, value);
        }
    }
}

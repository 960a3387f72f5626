/*
 * JSONArray whose optJSONObject hands back BaseJSONObject instances, so callers get their
 * null-tolerant accessors.
 */
package com.igaworks.adbrix.internal.json;

import com.igaworks.adbrix.Adbrix;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BaseJSONArray extends JSONArray {
    public BaseJSONArray() {
    }

    public BaseJSONArray(String jsonArray) throws JSONException {
        super(jsonArray);
    }

    @Override
    public final JSONObject optJSONObject(int index) {
        // Returns null for a missing index or a non-object element; otherwise the element is
        // re-parsed from its text into a new BaseJSONObject, so changes to the result do not reach
        // the array.
        JSONObject json = super.optJSONObject(index);
        if (json == null) {
            return null;
        }
        try {
            return new BaseJSONObject(json.toString());
        } catch (JSONException e) {
            Adbrix.getInstance().getLogger().w("BaseJSONArray", e, true);
            return null;
        }
    }
}

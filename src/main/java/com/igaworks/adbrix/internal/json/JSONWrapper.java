/*
 * Converts any JSONObject into a BaseJSONObject by copying its top-level keys, and returns an
 * empty one for null or key-less input. A name that cannot be read is logged and stays null in the
 * name list. If the copy constructor throws, the failure is logged and an empty object is returned
 * instead.
 */
package com.igaworks.adbrix.internal.json;

import com.igaworks.adbrix.Adbrix;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JSONWrapper {

    public static BaseJSONObject wrap(JSONObject jsonObject) {
        if (jsonObject == null) {
            return new BaseJSONObject();
        }

        // names() is null for an object with no keys, which is why both null and zero length lead
        // to an empty result.
        JSONArray jsonArray = jsonObject.names();
        if (jsonArray == null) {
            return new BaseJSONObject();
        }

        if (jsonArray.length() == 0) {
            return new BaseJSONObject();
        }

        String[] names = new String[jsonArray.length()];
        for (int i = 0, lenI = jsonArray.length(); i < lenI; i++) {
            try {
                names[i] = jsonArray.getString(i);
            } catch (JSONException e) {
                Adbrix.getInstance().getLogger().w("JSONWrapper", e, false);
            }
        }

        BaseJSONObject json;
        try {
            json = new BaseJSONObject(jsonObject, names);
        } catch (JSONException e) {
            Adbrix.getInstance().getLogger().w("JSONWrapper", e, false);
            json = new BaseJSONObject();
        }

        return json;
    }
}

/*
 * Holds a request's JSON payload, and toString yields its JSON text. The enabled flag starts false
 * because the constructor leaves it unset.
 */
package com.igaworks.adbrix.internal.http;

import com.igaworks.adbrix.internal.json.BaseJSONObject;

import org.json.JSONObject;

public final class JsonBody {
    public JSONObject json;
    public boolean enabled;

    public JsonBody(BaseJSONObject json) {
        this.json = json;
    }

    @Override
    public final String toString() {
        return this.json.toString();
    }
}

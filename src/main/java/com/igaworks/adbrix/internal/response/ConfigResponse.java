package com.igaworks.adbrix.internal.response;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.support.logger.Logger;

import org.json.JSONArray;

/**
 * Only stores its fields here, and root, items, hasResult and hasData stay at their defaults after
 * construction.
 */
public final class ConfigResponse extends BaseResponse2 {

    public final Logger logger4;
    public BaseJSONObject root;
    public JSONArray items;
    public boolean hasResult;
    public boolean hasData;

    public ConfigResponse(int statusCode, String url, String body, String requestTag) {
        super(statusCode, url, body, requestTag);
        logger4 = Adbrix.getInstance().getLogger();
    }
}

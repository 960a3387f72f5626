/*
 * Holds server configuration (event samplings, blocked events, pause and stop flags) on top of the
 * shared reply parsing; the constructor only captures a logger, so these fields start as null or
 * false.
 */
package com.igaworks.adbrix.internal.response;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.support.logger.Logger;

import org.json.JSONArray;

/**
 * Only stores its fields here; DefaultController.handleInitResponse fills them from the config
 * JSON.
 */
public final class ConfigResponse extends BaseResponse2 {

    public final Logger logger;
    public BaseJSONObject eventSamplings;
    public JSONArray blockedEvents;
    public boolean adbrixPause;
    public boolean allStop;

    public ConfigResponse(int statusCode, String url, String body, String requestTag) {
        super(statusCode, url, body, requestTag);
        logger = Adbrix.getInstance().getLogger();
    }
}

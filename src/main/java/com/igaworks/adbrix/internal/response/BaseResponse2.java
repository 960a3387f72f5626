/*
 * Wraps one HTTP reply (status code, URL, raw body and request tag) and reads the numeric "result"
 * field from the JSON body while it is being built, so resultCode is ready as soon as the object
 * exists. isSuccess requires status 200 and a non-negative result. toString, toLogString and
 * toRetryLogString build log text from the same parts: an API name cut from the URL, the body, and
 * a failure reason whenever isSuccess is false.
 */
package com.igaworks.adbrix.internal.response;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.core.response.Response;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse2 implements Response {
    public final Logger mLogger = Adbrix.getInstance().getLogger();

    public final int statusCode;
    public final String url;
    public final String body;
    /**
     * Not final because parseResultCode assigns it after construction starts; it stays 0 when the
     * body is empty or has no "result" key, and isSuccess counts 0 as success.
     */
    public int resultCode;
    public final String requestTag;

    public BaseResponse2(int statusCode, String url, String body, String requestTag) {
        this.statusCode = statusCode;
        this.url = url;
        this.body = body;
        this.requestTag = requestTag;
        // Runs before any subclass constructor body, so resultCode is already set when subclasses
        // parse their own fields.
        parseResultCode();
    }

    /**
     * Gives callers an empty object instead of an exception when the body is not valid JSON, and
     * logs a warning in that case.
     */
    public final BaseJSONObject parseBody() {
        BaseJSONObject root = new BaseJSONObject();
        try {
            root = new BaseJSONObject(body);
        } catch (JSONException e) {
            Adbrix.getInstance().getLogger().w("BaseResponse", e, true);
        }
        return root;
    }

    public final void parseResultCode() {
        if (!StringUtils.isEmpty(body)) {
            JSONObject root = null;
            try {
                root = new BaseJSONObject(body);
            } catch (JSONException ignore) { }

            if (!StringUtils.isEmpty(root)) {
                resultCode = root.optInt("result");
            }
        }
    }

    @Override
    public final String getBody() {
        return body;
    }

    @Override
    public final int getResultCode() {
        return resultCode;
    }

    @Override
    public final int getStatusCode() {
        return statusCode;
    }

    @Override
    public boolean isSuccess() {
        // For example, status 200 with result -3 fails, and status 200 with result 0 succeeds.
        if (statusCode != 200) {
            return false;
        }
        return resultCode >= 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[RESP] ");
        builder.append(getApiName()).append("#").append(requestTag)
                .append(" HTTP code: ").append(statusCode).append("\n")
                .append(body);

        // failed reason append
        if (!isSuccess()) {
            builder.append(failureReasonFor(statusCode));
        }
        return builder.toString();
    }

    public final String getApiName() {
        try {
            String[] paths = url.split("/");
            return (paths.length > 2 ? paths[paths.length - 2] : paths[paths.length - 1]).split("\\?")[0];
        } catch (Exception e) {
            return "";
        }
    }

    public final String toLogString(Request op) {
        StringBuilder builder = new StringBuilder("[RESP] ");
        builder.append(getApiName()).append("#").append(requestTag);
        // The method and full URL of the request are added only in debug mode.
        if (mLogger.isDebugMode()) {
            builder.append("(").append(op.getMethod()).append(") ").append(op.getUrl());
        }
        builder.append(" HTTP code: ").append(statusCode).append("\n");
        try {
            // toString(1) indents the JSON by one space; a body that does not parse is appended as
            // it is.
            builder.append(new BaseJSONObject(body).toString(1));
        } catch (JSONException e) {
            builder.append(body);
        }
        // failed reason append
        if (!isSuccess()) {
            builder.append(failureReasonFor(statusCode));
        }
        return builder.toString();
    }

    public final String toRetryLogString(Request op, int retry) {
        StringBuilder builder = new StringBuilder("[RESP] ");
        builder.append(getApiName()).append("#").append(requestTag);
        if (mLogger.isDebugMode()) {
            builder.append("(").append(op.getMethod()).append(") ").append(op.getUrl());
        }
        // Same layout as toLogString, except the status line also carries the retry count passed
        // in by the caller.
        builder.append("\n").append("HTTP code: ").append(statusCode).append(" request failed. retry: ").append(retry).append("\n");
        try {
            builder.append(new BaseJSONObject(body).toString(1));
        } catch (JSONException e) {
            builder.append(body);
        }
        // failed reason append
        if (!isSuccess()) {
            builder.append(failureReasonFor(statusCode));
        }
        return builder.toString();
    }

    public static String failureReasonFor(int code) {
        String reason;
        if (code == 400) {
            reason = "Invalid App Key";
        } else if (code == 404 || (code > 500 && code < 600)) {
            reason = "Wrong App Key";
        } else {
            reason = "Unknown";
        }
        return "\nRequest failed. reason: " + reason + ". status: " + code;
    }
}

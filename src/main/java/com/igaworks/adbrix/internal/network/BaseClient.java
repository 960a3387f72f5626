/*
 * Base for HTTP clients, holding the timeouts, retry settings, logger and request listener shared
 * by subclasses. It turns failures into BaseResponse2 objects whose body is a small JSON with a
 * code and a message. Subclasses supply send, which receives the attempt number.
 */
package com.igaworks.adbrix.internal.network;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.core.callback.NetworkRequestListener;
import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.executor.Startable;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.logging.ErrorFormatter;
import com.igaworks.adbrix.internal.response.BaseResponse2;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.net.SocketTimeoutException;

import org.json.JSONException;

public abstract class BaseClient implements TimeoutConstants {

    public final Startable dispatcher;

    /**
     * Taken from the Adbrix singleton when the client is constructed.
     */
    public final Logger logger = Adbrix.getInstance().getLogger();

    public final NetworkRequestListener listener;
    public final int maxRetries;
    public int readTimeoutMs;
    public int connectTimeoutMs2;
    public final long retryDelayMs2;

    public BaseClient(Startable dispatcher, NetworkRequestListener listener) {
        this.dispatcher = dispatcher;
        this.maxRetries = 3;
        // Connect and read timeouts both start at 5000 ms and the retry delay at 3000 ms, taken
        // from TimeoutConstants. maxRetries is fixed at 3.
        this.connectTimeoutMs2 = connectTimeoutMs;
        this.readTimeoutMs = this.connectTimeoutMs2;
        this.retryDelayMs2 = retryIntervalMs;
        this.listener = listener;
    }

    public abstract void send(Request request, ResponseCallback responseCallback, int tryCount);

    /**
     * A null targetRequest leaves url and traceId null. The message is the given text if any.
     * Otherwise, in debug mode, it is the stack trace, or exception.toString() when the trace is
     * empty, as for an UnknownHostException chain. Outside debug mode it is exception.toString().
     */
    public final BaseResponse2 buildErrorResponse(int statusCode, Exception exception, String message, Request targetRequest) {
        String url = null;
        String traceId = null;
        if (targetRequest != null) {
            url = targetRequest.getUrl();
            traceId = targetRequest.getTraceId();
        }
        BaseJSONObject json = new BaseJSONObject();
        try {
            json.put("code", statusCode);
            if (!StringUtils.isEmpty(message)) {
                json.put("message", message);
            } else if (this.logger.isDebugMode()) {
                String stackTrace = ErrorFormatter.stackTraceToString(exception);
                if (StringUtils.isEmpty(stackTrace)) {
                    json.put("message", exception.toString());
                } else {
                    json.put("message", stackTrace);
                }
            } else {
                json.put("message", exception.toString());
            }
        } catch (JSONException jsonException) {
            // A JSON failure is only logged, and the response carries whatever fields were written
            // before it.
            this.logger.w("BaseClient", jsonException, true);
        }
        return new BaseResponse2(statusCode, url, json.toString(), traceId);
    }

    public final BaseResponse2 buildTimeoutResponse(SocketTimeoutException exception, Request request) {
        String requestUrl = request.getUrl();
        String traceId = request.getTraceId();
        // Follows getCause to the innermost exception, whose message is used for the body and the
        // status.
        Throwable rootCause = exception;
        while (rootCause.getCause() != null) {
            rootCause = rootCause.getCause();
        }
        String cause = rootCause.getMessage();
        BaseJSONObject json = new BaseJSONObject();
        if (StringUtils.isEmpty(cause)) {
            try {
                json.put("code", -1);
                String str = "message";
                if (!StringUtils.isEmpty(cause)) {
                    json.put(str, cause);
                } else if (this.logger.isDebugMode()) {
                    String stackTrace = ErrorFormatter.stackTraceToString(rootCause);
                    if (StringUtils.isEmpty(stackTrace)) {
                        json.put(str, rootCause.toString());
                    } else {
                        json.put(str, stackTrace);
                    }
                } else {
                    json.put(str, rootCause.toString());
                }
            } catch (JSONException jsonException) {
                this.logger.w("BaseClient", jsonException, true);
            }
        }
        char c = 65535;
        switch (cause == null ? 0 : cause.hashCode()) {
            case -1715826142:
                if (cause.equals("Read timed out")) {
                    c = 0;
                    break;
                }
                break;
        }
        if (c != 0) {
            return new BaseResponse2(-1, requestUrl, json.toString(), traceId);
        }
        return new BaseResponse2(200, requestUrl, json.toString(), traceId);
    }
}

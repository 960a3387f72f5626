/*
 * Performs one HTTP attempt for a request on the calling thread. It opens a connection through
 * HttpV1Client, copies the request headers, writes the JSON body and reads the response. A
 * successful response goes to the client's listener, if set, and then to the callback. An
 * unsuccessful one is handed back to client.send with the attempt number raised by one. Timeouts
 * and other exceptions become built responses delivered the same way as successes. The connection,
 * once opened, is disconnected in every case.
 */
package com.igaworks.adbrix.internal.network;

import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.response.BaseResponse2;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.Map;

public final class RequestTask implements Runnable {
    public final HttpV1Client client;
    public final Request request;
    public final JsonBody body;
    public final ResponseCallback callback;
    public final int attempt;

    public RequestTask(HttpV1Client client2, Request request2, ResponseCallback callback2, int attempt2) {
        this.client = client2;
        this.request = request2;
        // The body is read once, when the task is built, not when it runs.
        this.body = request2.getBody();
        this.callback = callback2;
        this.attempt = attempt2;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        // Stays -1 unless readResponse returned, so only an exception thrown after reading reports
        // the server's status code.
        int statusCode = -1;
        try {
            connection = HttpV1Client.openConnection(this.client, this.request);
            Map<String, String> headers = this.request.getHeaders();
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> entry : this.request.getHeaders().entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            HttpV1Client.writeRequestBody(this.client, connection, this.body);
            this.client.logger.d("HttpV1Client", this.request.toString(), false);
            BaseResponse2 response = HttpV1Client.readResponse(this.request, this.client, connection);
            statusCode = response.statusCode;
            if (response.isSuccess()) {
                this.client.logger.d("HttpV1Client", response.toLogString(this.request), false);
                if (this.client.listener != null) {
                    this.client.listener.onRequestFinished(this.request, response);
                }
                this.callback.deliver(this.request, response);
            } else {
                int attemptNumber = this.attempt;
                this.client.logger.d("HttpV1Client", response.toRetryLogString(this.request, attemptNumber), false);
                // Neither the listener nor the callback is called on this path; delivery is left
                // to the resubmitted attempt.
                this.client.send(this.request, this.callback, attemptNumber + 1);
            }
        } catch (SocketTimeoutException e) {
            // Caught ahead of the generic handler, so timeouts get buildTimeoutResponse's body
            // rather than buildErrorResponse's.
            BaseResponse2 response2 = this.client.buildTimeoutResponse(e, this.request);
            this.client.logger.w("HttpV1Client", response2.toString(), false);
            if (this.client.listener != null) {
                this.client.listener.onRequestFinished(this.request, response2);
            }
            this.callback.deliver(this.request, response2);
        } catch (Exception exception) {
            BaseResponse2 response3 = this.client.buildErrorResponse(statusCode, exception, null, this.request);
            this.client.logger.w("HttpV1Client", response3.toString(), false);
            if (this.client.listener != null) {
                this.client.listener.onRequestFinished(this.request, response3);
            }
            this.callback.deliver(this.request, response3);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

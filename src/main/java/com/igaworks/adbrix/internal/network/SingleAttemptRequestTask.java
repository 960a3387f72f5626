/*
 * Runs one HTTP exchange for a DfnIdsRequest with no retry. It opens the connection through
 * HttpV1Client, sets headers, writes the body and reads the response. Unlike RequestTask, every
 * response, successful or not, goes to the listener, if set, and then to the callback. The same
 * holds for the responses built for timeouts and other exceptions. The connection, once opened, is
 * disconnected in every case.
 */
package com.igaworks.adbrix.internal.network;

import com.igaworks.adbrix.internal.controller.DfnIdHandler;
import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.request.DfnIdsRequest;
import com.igaworks.adbrix.internal.response.BaseResponse2;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.Map;

public final class SingleAttemptRequestTask implements Runnable {
    public final HttpV1Client client;
    public final Request request;
    public final JsonBody body;
    public final ResponseCallback callback;

    /**
     * Only a DfnIdsRequest and a DfnIdHandler are accepted, though they are stored as the general
     * Request and ResponseCallback types.
     */
    public SingleAttemptRequestTask(HttpV1Client client2, DfnIdsRequest request2, DfnIdHandler callback2) {
        this.client = client2;
        this.request = request2;
        this.body = request2.getBody();
        this.callback = callback2;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        BaseResponse2 response;
        // Remains -1 if the failure came before readResponse returned. Otherwise the error
        // response reports the status already read.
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
            response = HttpV1Client.readResponse(this.request, this.client, connection);
            statusCode = response.statusCode;
            // Logged as an ordinary result whatever the status, since this task never resubmits.
            this.client.logger.d("HttpV1Client", response.toLogString(this.request), false);
            if (this.client.listener != null) {
                this.client.listener.onRequestFinished(this.request, response);
            }
            this.callback.deliver(this.request, response);
        } catch (SocketTimeoutException e) {
            response = this.client.buildTimeoutResponse(e, this.request);
            this.client.logger.w("HttpV1Client", response.toString(), false);
            if (this.client.listener != null) {
                this.client.listener.onRequestFinished(this.request, response);
            }
            this.callback.deliver(this.request, response);
        } catch (Exception exception) {
            response = this.client.buildErrorResponse(statusCode, exception, null, this.request);
            this.client.logger.w("HttpV1Client", response.toString(), false);
            if (this.client.listener != null) {
                this.client.listener.onRequestFinished(this.request, response);
            }
            this.callback.deliver(this.request, response);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

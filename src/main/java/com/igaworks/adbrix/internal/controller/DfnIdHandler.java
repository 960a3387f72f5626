/*
 * Handles the response to a dfn id request. The raw status, body, URL and trace id are wrapped in
 * GetDfnIdResponse; only on success is the returned dfnId saved to preferences.
 */
package com.igaworks.adbrix.internal.controller;

import com.igaworks.adbrix.internal.callbacks.CompletionCallback;
import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.network.ResponseCallback;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.response.BaseResponse2;
import com.igaworks.adbrix.internal.response.GetDfnIdResponse;

final public class DfnIdHandler implements ResponseCallback {

    public final DefaultController controller;
    public final CompletionCallback callback;

    public DfnIdHandler(final DefaultController controller, final CompletionCallback callback) {
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    final public void deliver(final Request request, final BaseResponse2 response) {
        controller.logger.i(DefaultController.TAG, "send get dfn id", false);
        final GetDfnIdResponse getDfnIdResponse = new GetDfnIdResponse(response.statusCode, request.getUrl(), response.body, request.getTraceId());
        if (getDfnIdResponse.isSuccess()) {
            ((SharedPrefsStore) controller.preferences).putString("U1RSSU5HX0RGTl9JRA==", getDfnIdResponse.dfnId);
        }

        // Runs whether or not the save happened, so whatever waits on this step continues after a
        // failed lookup too; a null callback just ends here.
        if (callback != null) {
            callback.onFinished();
        }
    }
}

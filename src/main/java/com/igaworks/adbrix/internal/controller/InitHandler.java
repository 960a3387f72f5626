/*
 * Response callback for the initial init request: passes the request, response and caller's
 * InitCallback on to DefaultController.handleInitResponse, then logs.
 */
package com.igaworks.adbrix.internal.controller;

import com.igaworks.adbrix.internal.callbacks.InitCallback;
import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.network.ResponseCallback;
import com.igaworks.adbrix.internal.response.BaseResponse2;

final public class InitHandler implements ResponseCallback {

    public final DefaultController controller;
    public final InitCallback callback;

    public InitHandler(final DefaultController controller, final InitCallback callback) {
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    final public void deliver(final Request request, final BaseResponse2 response) {
        DefaultController.handleInitResponse(controller, request, response, callback);
        // Logged only after handleInitResponse returns; if that call throws, this line is skipped.
        controller.logger.i(DefaultController.TAG, "initialize complete.", false);
    }
}

/*
 * Response callback for the re-enable init request. Unlike InitHandler it gives handleInitResponse
 * a null InitCallback, so no caller hook travels with this response; it then logs completion.
 */
package com.igaworks.adbrix.internal.controller;

import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.network.ResponseCallback;
import com.igaworks.adbrix.internal.response.BaseResponse2;

final public class ReinitHandler implements ResponseCallback {

    public final DefaultController controller;

    public ReinitHandler(final DefaultController controller) {
        this.controller = controller;
    }

    @Override
    final public void deliver(final Request request, final BaseResponse2 response) {
        DefaultController.handleInitResponse(controller, request, response, null);
        controller.logger.i(DefaultController.TAG, "enable and reinitialize complete.", false);
    }
}

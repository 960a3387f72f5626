/*
 * Receives a finished request together with the response built for it.
 */
package com.igaworks.adbrix.internal.network;

import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.response.BaseResponse2;

public interface ResponseCallback {
    void deliver(Request request, BaseResponse2 response);
}

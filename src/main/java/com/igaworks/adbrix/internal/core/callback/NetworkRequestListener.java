/*
 * A single-method callback that receives the finished request and its parsed response together.
 */
package com.igaworks.adbrix.internal.core.callback;

import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.response.BaseResponse2;

/**
 * Told of every finished request before its callback runs; set with
 * Adbrix.setNetworkRequestListener.
 */
public interface NetworkRequestListener {
    void onRequestFinished(Request request, BaseResponse2 response);
}

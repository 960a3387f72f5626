/*
 * Read-only view of an outgoing HTTP request; DfnIdHandler reads its URL and trace id when
 * wrapping a response.
 */
package com.igaworks.adbrix.internal.core.request;

import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.http.method.HttpMethod2;

import java.util.Map;

public interface Request {
    public String getTraceId();
    public String getUrl();
    public HttpMethod2 getMethod();
    public JsonBody getBody();
    public Map<String, String> getHeaders();
}

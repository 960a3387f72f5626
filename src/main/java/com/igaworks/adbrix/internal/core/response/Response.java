/*
 * Read-only accessors for one reply; the interface offers no way to change it.
 */
package com.igaworks.adbrix.internal.core.response;

/**
 * A server reply: HTTP status, body text and the API result code read from it.
 */
public interface Response {
    public String getBody();
    public int getResultCode();
    public int getStatusCode();
    public boolean isSuccess();
}

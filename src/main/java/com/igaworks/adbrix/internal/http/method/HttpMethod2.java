/*
 * Names the HTTP methods a request can carry; HttpV1Client sends each constant's name verbatim.
 */
package com.igaworks.adbrix.internal.http.method;

public enum HttpMethod2 {
    POST,
    GET,
    PATCH,
    PUT,
    DELETE,
    MOVE
}

/*
 * Supplies the shared timings: a 5000 ms connect timeout and a 3000 ms retry delay, exposed again
 * as retryIntervalMs.
 */
package com.igaworks.adbrix.internal.network;

public interface TimeoutConstants {
    int connectTimeoutMs = initConnectTimeoutMs();

    static int initConnectTimeoutMs() {
        return (int) (5 * 1000);
    }

    int retryDelayMs = initRetryDelayMs();

    static int initRetryDelayMs() {
        return (int) (3 * 1000);
    }

    int retryIntervalMs = retryDelayMs;
}

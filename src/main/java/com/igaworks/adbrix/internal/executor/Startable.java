/*
 * Something started by a single start call; DefaultExecutor inherits this method from Thread.
 */
package com.igaworks.adbrix.internal.executor;

public interface Startable {
    void start();
}

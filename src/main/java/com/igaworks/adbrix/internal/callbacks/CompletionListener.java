/*
 * No-argument hook whose implementations here request a dfn id when called.
 */
package com.igaworks.adbrix.internal.callbacks;

public interface CompletionListener {
    public void onFinished();
}

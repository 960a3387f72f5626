/*
 * No-argument hook; DfnIdHandler calls onFinished after handling a dfn id response.
 */
package com.igaworks.adbrix.internal.callbacks;

public interface CompletionCallback {
    public void onFinished();
}

/*
 * Last init step: once the dfn id step finishes, marks the controller initialized and then calls
 * the caller's InitCallback.
 */
package com.igaworks.adbrix.internal.controller;

import com.igaworks.adbrix.internal.callbacks.CompletionCallback;
import com.igaworks.adbrix.internal.callbacks.InitCallback;

final public class InitChainCallback implements CompletionCallback {

    public final InitChainListener listener;

    public InitChainCallback(final InitChainListener listener) {
        this.listener = listener;
    }

    @Override
    final public void onFinished() {
        final InitChain chain = this.listener.chain;
        final InitCallback initCallback = chain.callback;

        // With no InitCallback, the controller's initialized flag is not set by this step.
        if (initCallback != null) {
            chain.controller.initialized = true;
            initCallback.onFinished();
        }
    }
}

/*
 * Last re-init step: after the dfn id step, marks the controller initialized and calls the stored
 * InitCallback; with no callback the flag is left as it was.
 */
package com.igaworks.adbrix.internal.controller;

import com.igaworks.adbrix.internal.callbacks.CompletionCallback;
import com.igaworks.adbrix.internal.callbacks.InitCallback;

final public class ReinitChainCallback implements CompletionCallback {

    public final ReinitChain chain;

    public ReinitChainCallback(final ReinitChain chain) {
        this.chain = chain;
    }

    @Override
    final public void onFinished() {
        final InitCallback callback = this.chain.callback;
        if (callback != null) {
            this.chain.controller.initialized = true;
            callback.onFinished();
        }
    }
}

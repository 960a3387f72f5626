/*
 * Middle init step: when notified, asks DefaultController for a dfn id and wraps itself in
 * InitChainCallback as the next step.
 */
package com.igaworks.adbrix.internal.controller;

import com.igaworks.adbrix.internal.callbacks.CompletionListener;

final public class InitChainListener implements CompletionListener {

    public final InitChain chain;

    public InitChainListener(final InitChain chain) {
        this.chain = chain;
    }

    @Override
    final public void onFinished() {
        DefaultController.requestDfnId(chain.controller, new InitChainCallback(this));
    }
}

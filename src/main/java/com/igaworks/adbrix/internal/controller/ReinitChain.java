/*
 * Re-init counterpart to InitChain and InitChainListener combined: it holds the controller and
 * callback, and when notified requests a dfn id with ReinitChainCallback as the next step.
 */
package com.igaworks.adbrix.internal.controller;

import com.igaworks.adbrix.internal.callbacks.CompletionListener;
import com.igaworks.adbrix.internal.callbacks.InitCallback;

final public class ReinitChain implements CompletionListener {

    public final DefaultController controller;
    public final InitCallback callback;

    public ReinitChain(final DefaultController controller, final InitCallback callback) {
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    final public void onFinished() {
        DefaultController.requestDfnId(this.controller, new ReinitChainCallback(this));
    }
}

/*
 * Holds the controller and the caller's InitCallback for one initialization, shared by
 * InitChainListener and, through it, InitChainCallback.
 */
package com.igaworks.adbrix.internal.controller;

import com.igaworks.adbrix.internal.callbacks.InitCallback;

final public class InitChain {

    public final DefaultController controller;
    public final InitCallback callback;

    public InitChain(final DefaultController controller, final InitCallback callback) {
        this.callback = callback;
        this.controller = controller;
    }
}

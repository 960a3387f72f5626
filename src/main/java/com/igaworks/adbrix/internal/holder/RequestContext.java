/*
 * Carries a logger taken from the Adbrix singleton when constructed, plus a public listener that
 * starts null and can be assigned later.
 */
package com.igaworks.adbrix.internal.holder;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.core.callback.NetworkRequestListener;
import com.igaworks.adbrix.internal.support.logger.Logger;

public final class RequestContext implements Tagged {

    public final Logger logger;
    public NetworkRequestListener listener;

    public RequestContext() {
        logger = Adbrix.getInstance().getLogger();
    }
}

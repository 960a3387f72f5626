package com.igaworks.adbrix.internal.session;

import com.igaworks.adbrix.internal.executor.Startable;
import com.igaworks.adbrix.internal.holder.RequestContext;
import com.igaworks.adbrix.internal.holder.Tagged;
import com.igaworks.adbrix.internal.request.DeferredDeeplinkRequest;
import com.igaworks.adbrix.internal.network.HttpV1Client;

/**
 * Sends the deferred deep link request on the session's executor, with DeferredDeepLinkHandler
 * processing the reply.
 */
public final class DeferredDeepLinkTask implements Runnable {
    public final DeferredDeeplinkRequest config;
    public final SessionManager session;

    public DeferredDeepLinkTask(SessionManager session, DeferredDeeplinkRequest config) {
        this.config = config;
        this.session = session;
    }

    @Override
    public void run() {
        Startable executor = SessionManager.getExecutor(session);
        Tagged clientManager = SessionManager.getClientManager(session);
        // Assumes the session's client manager is a RequestContext; any other implementation
        // throws ClassCastException here.
        new HttpV1Client(executor, ((RequestContext) clientManager).listener).send(config, new DeferredDeepLinkHandler(this), 0);
    }
}

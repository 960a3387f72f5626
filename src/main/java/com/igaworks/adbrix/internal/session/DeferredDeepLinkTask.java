package com.igaworks.adbrix.internal.session;

import com.igaworks.adbrix.internal.request.DeferredDeeplinkRequest;
import com.igaworks.adbrix.internal.http.HttpConnector;
import com.igaworks.adbrix.internal.network.HttpV1Client;
import com.igaworks.adbrix.internal.worker.DefaultTaskRunner;
import com.igaworks.adbrix.internal.worker.TaskRunner;

/**
 * Sends the deferred deep link request on the session's task runner executor, with
 * DeferredDeepLinkHandler processing the reply.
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
        TaskRunner taskRunner = SessionManager.getTaskRunner(session);
        HttpConnector connector = SessionManager.getHttpConnector(session);
        // Assumes the session's task runner is a DefaultTaskRunner; any other implementation
        // throws ClassCastException here.
        new HttpV1Client(connector, ((DefaultTaskRunner) taskRunner).executor).send(config, new DeferredDeepLinkHandler(this), 0);
    }
}

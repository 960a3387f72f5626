/*
 * Runnable whose only job is to have the controller's session manager check its postponed events.
 */
package com.igaworks.adbrix.internal.controller;

final public class QueueFlushRunner implements Runnable {

    public final DefaultController controller;

    public QueueFlushRunner(final DefaultController controller) {
        this.controller = controller;
    }

    @Override
    final public void run() {
        controller.sessionManager.checkPostponedEvents();
    }
}

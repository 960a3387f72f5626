/*
 * Receives the signal message each Job2 sends after running its task on the executor's looper. It
 * logs at debug level how far the message's timestamp is from now, plus the creator frame held in
 * msg.obj. A null message is logged as an error.
 */
package com.igaworks.adbrix.internal.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DefaultExecutorHandler extends Handler {
    public final DefaultExecutor executor;

    public DefaultExecutorHandler(DefaultExecutor executor2, Looper looper) {
        super(looper);
        this.executor = executor2;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg == null) {
            this.executor.logger.e("DefaultExecutor", "msg is null", false);
        } else {
            this.executor.logger.d("DefaultExecutor", "when: " + this.executor.uptimeToTime(msg.getWhen()) + " where: " + msg.obj, true);
        }
    }
}

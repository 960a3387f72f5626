/*
 * Wraps a task to run on an executor's handler thread, recording a stack frame from where it was
 * created; after the task it sends the handler a message carrying that frame, with the job's hash
 * code as its what value.
 */
package com.igaworks.adbrix.internal.executor;

import android.os.Handler;
import android.os.Message;

import com.igaworks.adbrix.Adbrix;

public final class Job2 implements Runnable {
    public final String creatorTrace;
    public final Runnable runnable;
    public Handler handler;

    public Job2(Runnable runnable) {
        this.runnable = runnable;
        this.creatorTrace = callerFrame(Thread.currentThread().getStackTrace());
    }

    @Override
    public final void run() {
        if (this.handler == null) {
            Adbrix.getInstance().getLogger().e("Job", "handler is null", true);
            return;
        }
        Runnable r = this.runnable;
        if (r == null) {
            Adbrix.getInstance().getLogger().e("Job", "param is null", true);
            return;
        }
        int what = hashCode();
        Message executionSignalMessage = this.handler.obtainMessage();
        executionSignalMessage.what = what;
        try {
            if (r != null) {
                executionSignalMessage.obj = this.creatorTrace;
                try {
                    // An exception from the task is logged and swallowed, so the signal message
                    // below is still sent.
                    r.run();
                } catch (Exception e) {
                    Adbrix.getInstance().getLogger().e("Job", "An error occurred while processing the job.", e, false);
                }
            }
            this.handler.sendMessage(executionSignalMessage);
        } catch (Exception e2) {
            Adbrix.getInstance().getLogger().e("Job", "error occurs in executor", e2, true);
        }
    }

    /**
     * Returns the frame at index 4, or the highest index below it that the array has. A 3-element
     * trace returns index 2, and a null or empty array gives an empty string.
     */
    public static String callerFrame(StackTraceElement[] stackTraceElements) {
        if (stackTraceElements == null) {
            return "";
        }
        if (stackTraceElements.length == 0) {
            return "";
        }
        if (stackTraceElements.length == 0) {
            return "";
        }
        int length = stackTraceElements.length;
        for (int i = 4; i >= 0; i--) {
            if (length > i) {
                return stackTraceElements[i].toString();
            }
        }
        return "";
    }
}

/*
 * Runs submitted Runnables one after another on its own looper thread. Each task is wrapped in a
 * Job2 and posted to a DefaultExecutorHandler bound to that looper. Tasks submitted before the
 * looper is ready wait in postponedJobs with their delays. Once onLooperPrepared creates the
 * handler, they are posted in order. Posting and that drain both lock on the executor, so a job
 * cannot slip in between handler creation and the drain.
 */
package com.igaworks.adbrix.internal.executor;

import android.os.HandlerThread;
import android.os.SystemClock;

import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.DurationFormatter;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class DefaultExecutor extends HandlerThread implements Startable, Executor {
    public final Logger logger;
    /**
     * Set to true in onLooperPrepared just before the handler exists. Set to false on quit, on
     * quitSafely, or when run returns. postJob checks the handler, not this flag.
     */
    public boolean started = false;
    public DefaultExecutorHandler handler = null;
    /**
     * Holds jobs submitted while no handler existed. postJob stops adding to it once it already
     * holds more than 100 entries.
     */
    public final ConcurrentLinkedQueue<PostponedJob> postponedJobs = new ConcurrentLinkedQueue<>();

    public DefaultExecutor(Logger logger2) {
        // Priority 10 is Android's background thread priority.
        super("DefaultExecutor", 10);
        this.logger = logger2;
    }

    public final boolean isStarted() {
        return this.started;
    }

    @Override
    public final void execute(Runnable runnable) {
        Job2 j = new Job2(runnable);
        synchronized (this) {
            postJob(j, 0);
        }
    }

    @Override
    public final void onLooperPrepared() {
        super.onLooperPrepared();
        this.started = true;
        synchronized (this) {
            // Created on the looper thread under the same lock that execute takes. A concurrent
            // execute therefore either queues before this point and is drained below, or posts
            // directly afterwards.
            this.handler = new DefaultExecutorHandler(this, getLooper());
            while (!this.postponedJobs.isEmpty()) {
                Logger logger2 = this.logger;
                logger2.i("DefaultExecutor", "flushPostponedJob: " + this.postponedJobs.size(), false);
                PostponedJob data = (PostponedJob) this.postponedJobs.poll();
                if (data == null) {
                    return;
                }
                if (data.job == null) {
                    return;
                }
                // Job2.run only logs an error when its handler is null, so the handler is attached
                // before posting.
                data.job.handler = this.handler;
                this.handler.postDelayed(data.job, data.delayMillis);
            }
        }
    }

    @Override
    public final boolean quit() {
        this.started = false;
        return super.quit();
    }

    @Override
    public final boolean quitSafely() {
        this.started = false;
        return super.quitSafely();
    }

    @Override
    public final void run() {
        super.run();
        this.logger.d("DefaultExecutor", "DefaultExecutor is started.", true);
        Thread.currentThread().getId();
        // HandlerThread.run only returns once the looper has quit, so this flag is cleared after the
        // loop ends.
        this.started = false;
    }

    /**
     * Before the looper and handler exist, the job is queued with its delay. If 101 entries are
     * already queued, the job is dropped with just a warning. Once running, a job still goes to
     * the queue while earlier ones wait there, so it cannot overtake them.
     */
    public final void postJob(Job2 job, long delayMillis) {
        if (getLooper() == null || this.handler == null) {
            this.logger.w("DefaultExecutor", "DefaultExecutor is not started.", false);
            if (this.postponedJobs.size() > 100) {
                this.logger.w("DefaultExecutor", "postponedJobQueue size is more than 100", false);
            } else {
                this.postponedJobs.offer(new PostponedJob(job, delayMillis));
                return;
            }
        } else {
            job.handler = this.handler;
            if (!this.postponedJobs.isEmpty()) {
                this.postponedJobs.offer(new PostponedJob(job, delayMillis));
            } else {
                this.handler.postDelayed(job, delayMillis);
            }
        }
    }

    // Formats the time left until the given uptime as a signed duration with day, hour, minute, second and millisecond parts.
    String uptimeToTime(long uptime) {
        // Negative once the uptime has passed: an uptime 1500 ms ago gives -1500, which is negated
        // below with sign '-'.
        long timeMills = uptime - SystemClock.uptimeMillis();
        if (DurationFormatter.formatBuffer.length < 0) {
            DurationFormatter.formatBuffer = new char[0];
        }
        char[] buffer = DurationFormatter.formatBuffer;
        int length;
        if (timeMills == 0) {
            buffer[0] = '0';
            length = 1;
        } else {
            char sign;
            if (timeMills > 0) {
                sign = '+';
            } else {
                timeMills = -timeMills;
                sign = '-';
            }
            int ms = (int) (timeMills % 1000);
            int seconds = (int) Math.floor((double) (timeMills / 1000));
            int days = 0;
            // Units are peeled off in turn. For example, 90061001 ms gives 1 ms and 90061 s. That
            // splits into 1 day leaving 3661 s, then 1 hour leaving 61 s, then 1 minute leaving 1
            // s.
            if (seconds >= 86400) {
                days = seconds / 86400;
                seconds -= days * 86400;
            }
            int hours = 0;
            if (seconds >= 3600) {
                hours = seconds / 3600;
                seconds -= hours * 3600;
            }
            int minutes = 0;
            if (seconds >= 60) {
                minutes = seconds / 60;
                seconds -= minutes * 60;
            }
            buffer[0] = sign;
            // Each append starts at the position returned by the previous one, beginning after the
            // sign at index 0. The flag is true once that position has moved off 1.
            int precision = DurationFormatter.appendInt(buffer, days, 'd', 1, false, 0);
            int precision2 = DurationFormatter.appendInt(buffer, hours, 'h', precision, precision != 1, 0);
            int precision3 = DurationFormatter.appendInt(buffer, minutes, 'm', precision2, precision2 != 1, 0);
            int end = DurationFormatter.appendInt(buffer, ms, 'm', DurationFormatter.appendInt(buffer, seconds, 's', precision3, precision3 != 1, 0), true, 0);
            // The closing 's' goes at the position returned by the last append, and the string
            // length is one past it.
            buffer[end] = 's';
            length = end + 1;
        }
        return new String(DurationFormatter.formatBuffer, 0, length);
    }
}

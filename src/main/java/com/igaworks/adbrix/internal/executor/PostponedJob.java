/*
 * Pairs a job with the delay it was submitted with, kept until the executor's handler exists.
 */
package com.igaworks.adbrix.internal.executor;

public final class PostponedJob {
    public final Job2 job;
    public final long delayMillis;

    public PostponedJob(Job2 job, long delayMillis) {
        this.job = job;
        this.delayMillis = delayMillis;
    }
}

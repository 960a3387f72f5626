/*
 * Creates one shared zzas on first call with double-checked locking; the volatile field publishes
 * the fully built instance to other threads.
 */
package com.google.android.gms.appsearch;

public final class zzaf {
    private static volatile zzas instance;

    private zzaf() {}

    public static zzas zza() {
        if (instance == null) {
            synchronized (zzaf.class) {
                if (instance == null) {
                    instance = new zzas();
                }
            }
        }
        return instance;
    }
}

/*
 * Provides factory entry points for an AppSearch global search client bound to an Activity or a
 * Context. Each factory builds the client over the static AppSearch Api and returns the task from
 * zzc. That task completes with the client itself once the service accepts the initial call. close
 * does nothing, and reportSystemUsage always throws.
 */
package com.google.android.gms.appsearch;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.appsearch.zzg;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;

final class zzar extends zzbi implements Closeable {
    private static final Api zzc;
    private static final Api.AbstractClientBuilder zzb;
    private static final Api.ClientKey zza;

    /** Creates a client attached to the given Activity; the task completes once the service call succeeds. */
    public static Task zza(Activity activity, AppSearchOptions options) {
        return new zzar(activity, options).zzc();
    }

    /** Creates a client attached to the given Context; the task completes once the service call succeeds. */
    public static Task zzb(Context context, AppSearchOptions options) {
        return new zzar(context, options).zzc();
    }

    @Override
    public final void close() {}

    @Override
    public final Task<Void> reportSystemUsage(ReportSystemUsageRequest request) {
        // Always throws IllegalStateException, so callers cannot report usage through this client.
        throw new IllegalStateException("reportSystemUsage is not supported in Gms-AppSearch");
    }

    private zzar(Context context, AppSearchOptions options) {
        super(
                context,
                zzc,
                options,
                zzg.zzd(context, Process.myPid()),
                false);
    }

    private zzar(Activity activity, AppSearchOptions options) {
        super(
                activity,
                zzc,
                options,
                zzg.zzd(activity, Process.myPid()),
                false);
    }

    static {
        // The key and the zzaq builder must exist before the Api is built from them, which fixes
        // the order of these three assignments.
        zza = new Api.ClientKey<>();
        zzb = new zzaq();
        zzc = new Api<>("AppSearch.API", zzb, zza);
    }
}

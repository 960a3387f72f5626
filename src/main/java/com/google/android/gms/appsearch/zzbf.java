/*
 * Completes the client-creation task from the service's reply. On success the task's result is the
 * client itself; otherwise the task fails with an AppSearchException carrying the result code and
 * message.
 */
package com.google.android.gms.appsearch;

import com.google.android.gms.appsearch.exceptions.AppSearchException;
import com.google.android.gms.internal.appsearch.zzai;
import com.google.android.gms.internal.appsearch.zzm;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzbf extends zzai {
    final TaskCompletionSource zza;
    final zzbi zzb;

    zzbf(zzbi client, TaskCompletionSource task) {
        super();
        this.zza = task;
        this.zzb = client;
    }

    @Override // com.google.android.gms.internal.appsearch.zzai
    public final void zzb(zzm response) {
        AppSearchResult appSearchResult = response.zza();
        if (appSearchResult.isSuccess()) {
            // trySetResult does nothing if the task is already complete, instead of throwing.
            this.zza.trySetResult(this.zzb);
        } else {
            this.zza.setException(new AppSearchException(appSearchResult.getResultCode(), appSearchResult.getErrorMessage()));
        }
    }
}

/*
 * Completes a get-schema task from the service's reply. On success it yields the
 * GetSchemaResponse; on failure it yields an AppSearchException with the reply's code and message.
 */
package com.google.android.gms.appsearch;

import com.google.android.gms.appsearch.exceptions.AppSearchException;
import com.google.android.gms.internal.appsearch.zzai;
import com.google.android.gms.internal.appsearch.zzm;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

final class zzbh extends zzai {
    final TaskCompletionSource zza;

    zzbh(zzbi client, TaskCompletionSource task) {
        super();
        this.zza = task;
    }

    @Override // com.google.android.gms.internal.appsearch.zzai
    public final void zzb(zzm response) {
        AppSearchResult appSearchResult = response.zza();
        if (appSearchResult.isSuccess()) {
            // A success without a result value throws NullPointerException here instead of
            // completing the task with null.
            this.zza.trySetResult(Objects.requireNonNull((GetSchemaResponse) appSearchResult.getResultValue()));
        } else {
            this.zza.setException(new AppSearchException(appSearchResult.getResultCode(), appSearchResult.getErrorMessage()));
        }
    }
}

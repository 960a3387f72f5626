/*
 * Completes a task from a batch callback by passing the batch result through unchanged, unlike
 * zzaa which rewraps its documents, and fails the task with an AppSearchException built from the
 * failed result's code and message. The appSearchStub argument is not kept.
 */
package com.google.android.gms.appsearch;

import com.google.android.gms.appsearch.exceptions.AppSearchException;
import com.google.android.gms.internal.appsearch.zzj;
import com.google.android.gms.internal.appsearch.zzm;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzad extends com.google.android.gms.internal.appsearch.zzad {
    final TaskCompletionSource completionSource;

    zzad(zzae appSearchStub,
            TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(zzj resultParcel) {
        completionSource.trySetResult(
                resultParcel.zza());
    }

    @Override
    public final void zzc(zzm resultParcel) {
        AppSearchResult<?> result = resultParcel.zza();
        AppSearchException e = new AppSearchException(
                result.getResultCode(),
                result.getErrorMessage());
        completionSource.setException(e);
    }
}

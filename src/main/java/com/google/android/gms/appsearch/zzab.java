/*
 * Completes a list task from a single result: a failed result becomes an AppSearchException
 * carrying its code and message, and a successful one passes its value through. The appSearchStub
 * argument is not kept.
 */
package com.google.android.gms.appsearch;

import com.google.android.gms.appsearch.exceptions.AppSearchException;
import com.google.android.gms.internal.appsearch.zzm;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

final class zzab extends com.google.android.gms.internal.appsearch.zzai {

    final TaskCompletionSource completionSource;

    zzab(zzae appSearchStub,
            TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(zzm resultParcel) {
        AppSearchResult<?> internalResult = resultParcel.zza();
        if (!internalResult.isSuccess()) {
            completionSource.setException(new AppSearchException(
                    internalResult.getResultCode(), internalResult.getErrorMessage()));
        } else {
            // The cast is unchecked, so list elements are not checked here.
            completionSource.trySetResult(
                    (List<?>) internalResult.getResultValue());
        }
    }
}

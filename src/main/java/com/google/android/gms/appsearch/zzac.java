/*
 * Completes a Void task from a single result, failing it with an AppSearchException carrying the
 * code and message when the result is not a success.
 */
package com.google.android.gms.appsearch;

import com.google.android.gms.appsearch.exceptions.AppSearchException;
import com.google.android.gms.internal.appsearch.zzm;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzac extends com.google.android.gms.internal.appsearch.zzai {
    final TaskCompletionSource completionSource;
    zzac(zzae appSearchStub,
            TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
    @Override
    public final void zzb(zzm resultParcel) {
        AppSearchResult<?> result = resultParcel.zza();
        if (result.isSuccess()) {
            // setResult throws if the task is already complete, unlike the trySetResult used by
            // the sibling callbacks.
            completionSource.setResult((Void) result.getResultValue());
        } else {
            completionSource.setException(new AppSearchException(
                    result.getResultCode(), result.getErrorMessage()));
        }
    }
}

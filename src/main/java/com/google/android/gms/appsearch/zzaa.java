/*
 * Completes a pending task from a batch callback. On success it rebuilds the batch, wrapping each
 * internal document in a GenericDocument and copying each failure's key, result code and message;
 * on failure it fails the task with an AppSearchException built from the failed result's code and
 * message. The appSearchStub argument is not kept.
 */
package com.google.android.gms.appsearch;

import com.google.android.gms.appsearch.exceptions.AppSearchException;
import com.google.android.gms.internal.appsearch.zzj;
import com.google.android.gms.internal.appsearch.zzm;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

final class zzaa extends com.google.android.gms.internal.appsearch.zzad {

    final TaskCompletionSource completionSource;

    zzaa(zzae appSearchStub,
            TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(zzj resultParcel) {
        AppSearchBatchResult internalBatchResult = resultParcel.zza();
        AppSearchBatchResult.Builder resultBuilder =
                new AppSearchBatchResult.Builder<>();
        for (Map.Entry entry :
                (Set<Map.Entry>) internalBatchResult.getSuccesses().entrySet()) {
            com.google.android.gms.internal.appsearch.zzbl internalDoc =
                    (com.google.android.gms.internal.appsearch.zzbl) entry.getValue();
            // A success whose value is null is skipped, so the rebuilt batch can hold fewer
            // successes than the incoming one.
            if (internalDoc != null) {
                GenericDocument doc = new GenericDocument(internalDoc);
                resultBuilder.setSuccess((String) entry.getKey(), doc);
            }
        }

        for (Map.Entry entry :
                (Set<Map.Entry>) internalBatchResult.getFailures().entrySet()) {
            resultBuilder.setFailure((String) entry.getKey(),
                    ((AppSearchResult) entry.getValue()).getResultCode(),
                    ((AppSearchResult) entry.getValue()).getErrorMessage());
        }
        completionSource.trySetResult(resultBuilder.build());
    }

    @Override
    public final void zzc(zzm resultParcel) {
        AppSearchResult<?> internalResult = resultParcel.zza();
        AppSearchException e = new AppSearchException(
                internalResult.getResultCode(), internalResult.getErrorMessage());
        // Unlike trySetResult above, setException throws if the task has already completed.
        completionSource.setException(e);
    }
}

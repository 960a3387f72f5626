/*
 * Converts the service's batch reply for a get-by-id request into the task's result. Successful
 * entries are rebuilt as GenericDocument from their parcel form, and failures are copied with
 * their code and message. The new AppSearchBatchResult then completes the task. A whole-call error
 * arriving through zzc instead fails the task with an AppSearchException.
 */
package com.google.android.gms.appsearch;

import com.google.android.gms.appsearch.exceptions.AppSearchException;
import com.google.android.gms.internal.appsearch.zzad;
import com.google.android.gms.internal.appsearch.zzj;
import com.google.android.gms.internal.appsearch.zzm;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Iterator;
import java.util.Map;

final class zzbg extends zzad {
    final TaskCompletionSource zza;

    zzbg(zzbi client, TaskCompletionSource taskSource) {
        this.zza = taskSource;
    }

    @Override
    public final void zzb(zzj parcel) {
        AppSearchBatchResult appResults = parcel.zza();

        AppSearchBatchResult.Builder localAppSearchBatchResultBuilder = new AppSearchBatchResult.Builder();
        Iterator localIterator = appResults.getSuccesses().entrySet().iterator();
        while (localIterator.hasNext())
        {
            Map.Entry localEntry = (Map.Entry)localIterator.next();
            com.google.android.gms.internal.appsearch.zzbl localGenericDocumentParcel = (com.google.android.gms.internal.appsearch.zzbl)localEntry.getValue();
            // An entry whose document is null is left out of the rebuilt result entirely.
            if (localGenericDocumentParcel != null)
            {
                GenericDocument localGenericDocument = new GenericDocument(localGenericDocumentParcel);
                localAppSearchBatchResultBuilder.setSuccess((String)localEntry.getKey(), localGenericDocument);
            }
        }

        // Each failure is rebuilt from its code and message only, so any result value it carried
        // is not copied.
        for (Iterator failureIterator = appResults.getFailures().entrySet().iterator(); failureIterator.hasNext(); )
        {
            Map.Entry localEntry = (Map.Entry)failureIterator.next();
            localAppSearchBatchResultBuilder.setFailure((String)localEntry.getKey(), ((AppSearchResult)localEntry.getValue()).getResultCode(), ((AppSearchResult)localEntry.getValue()).getErrorMessage());
        }
        this.zza.trySetResult(localAppSearchBatchResultBuilder.build());
    }

    @Override
    public final void zzc(zzm parcel) {
        // Used when the call as a whole fails, unlike per-key failures, which stay inside the
        // batch result.
        AppSearchResult result = parcel.zza();
        AppSearchException exception = new AppSearchException(result.getResultCode(), result.getErrorMessage());
        this.zza.setException(exception);
    }
}

/*
 * Same handoff as zzag but typed for a list of migration failures, which zzai.zza waits for after
 * sending migrated documents; the value is stored before countDown so the released waiter sees it.
 * The first constructor argument is not kept.
 */
package com.google.android.gms.appsearch;

import com.google.android.gms.internal.appsearch.zzm;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

final class zzah extends com.google.android.gms.internal.appsearch.zzai {
    final AtomicReference<AppSearchResult<List<SetSchemaResponse.MigrationFailure>>>
            result;
    final CountDownLatch latch;

    zzah(zzai schemaMigrationHelper,
            AtomicReference<AppSearchResult<List<SetSchemaResponse.MigrationFailure>>>
                    result,
            CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }
    @Override
    public final void zzb(zzm resultParcel) {
        result.set(resultParcel.zza());
        latch.countDown();
    }
}

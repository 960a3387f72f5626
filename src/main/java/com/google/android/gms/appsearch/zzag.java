/*
 * Hands one result from a callback to a thread blocked on the latch; the value is stored before
 * countDown, so the released waiter reads a set value. The first constructor argument is not kept.
 */
package com.google.android.gms.appsearch;

import com.google.android.gms.internal.appsearch.zzm;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

final class zzag extends com.google.android.gms.internal.appsearch.zzai {
    final AtomicReference<AppSearchResult<?>>
            result;
    final CountDownLatch latch;

    zzag(zzai schemaMigrationHelper,
            AtomicReference<AppSearchResult<?>> result,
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

/*
 * Receiving stub for the batch-result callback. Each incoming transaction is unpacked and
 * forwarded to the zzae method that a concrete subclass implements.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzad extends zzb implements zzae {
    public zzad() {
        super("com.google.android.gms.appsearch.aidl.IAppSearchBatchResultCallback");
    }

    @Override // com.google.android.gms.internal.appsearch.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            zzj batchResult = (zzj) zzc.zza(data, zzj.CREATOR);
            zzc.zzb(data);
            zzb(batchResult);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            zzm result = (zzm) zzc.zza(data, zzm.CREATOR);
            zzc.zzb(data);
            zzc(result);
            return true;
        }
    }
}

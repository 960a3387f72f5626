/*
 * Receiving stub for the single-result callback. It unpacks incoming transactions and forwards
 * each result to zzb, which a concrete subclass implements.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzai extends zzb implements zzaj {
    public zzai() {
        super("com.google.android.gms.appsearch.aidl.IAppSearchResultCallback");
    }

    @Override // com.google.android.gms.internal.appsearch.zzb
    protected final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        zzm result = (zzm) zzc.zza(parcel, zzm.CREATOR);
        zzc.zzb(parcel);
        zzb(result);
        return true;
    }
}

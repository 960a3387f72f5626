/*
 * Callback contract, implemented through zzad, that receives either a zzj batch result (zzb) or a
 * zzm result (zzc).
 */
package com.google.android.gms.internal.appsearch;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzae extends IInterface {
    void zzb(zzj batchResult) throws RemoteException;

    void zzc(zzm result) throws RemoteException;
}

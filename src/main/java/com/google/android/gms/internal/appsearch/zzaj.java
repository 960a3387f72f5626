/*
 * Callback contract, dispatched through zzai, that receives one zzm result.
 */
package com.google.android.gms.internal.appsearch;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzaj extends IInterface {
    void zzb(zzm result) throws RemoteException;
}

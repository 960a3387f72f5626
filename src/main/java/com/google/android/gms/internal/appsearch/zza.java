/*
 * Base client proxy for one Binder interface. zza() starts a request parcel stamped with the
 * interface token, the caller appends its arguments, and zzb() sends the parcel under a
 * transaction code.
 */
package com.google.android.gms.internal.appsearch;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    private final IBinder zza;
    private final String zzb;

    protected final Parcel zza() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.zzb);
        return obtain;
    }

    /**
     * Sends synchronously with flags 0, then rethrows any exception the remote side wrote into the
     * reply. Both parcels are recycled even if transact or readException throws, so callers must
     * not touch data afterwards.
     */
    protected final void zzb(int what, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.zza.transact(what, data, obtain, 0);
            obtain.readException();
        } finally {
            data.recycle();
            obtain.recycle();
        }
    }

    protected zza(IBinder iBinder, String descriptor) {
        this.zza = iBinder;
        // The given descriptor is ignored; the token is always the app search manager's.
        this.zzb = "com.google.android.gms.appsearch.aidl.IAppSearchManager";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.zza;
    }
}

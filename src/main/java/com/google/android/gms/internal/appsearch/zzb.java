package com.google.android.gms.internal.appsearch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base Binder stub; it attaches itself as the local interface for the given descriptor.
 */
public class zzb extends Binder implements IInterface {
    protected zzb(String descriptor) {
        this.attachInterface(this, descriptor);
    }
    
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the first call user range belong to the system; if Binder does not handle
        // one, it still falls through to zza.
        if (code > 0x00FFFFFF) {
            // Codes above the user range are system transactions; let Binder handle them first.
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            // User transactions must carry this stub's interface descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // Reached for user codes after the descriptor check, and for unhandled system codes.
        return zza(code, data, reply, flags);
    }
    
    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Subclasses override this to handle the transactions.
    protected boolean zza(int command, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Throws NullPointerException unless a subclass overrides it.
        throw null;
    }
}

/*
 * Abstract stub base for the app search manager interface, plus a factory that turns a raw IBinder
 * into a zzah.
 */
package com.google.android.gms.internal.appsearch;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zzag extends zzb implements zzah {

    /**
     * A null binder yields null. An in-process binder whose local interface is a zzah is used
     * directly, and any other binder is wrapped in a new zzaf proxy.
     */
    public static zzah zzb(IBinder iBinder) {
        if (iBinder != null) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appsearch.aidl.IAppSearchManager");
            return queryLocalInterface instanceof zzah ? (zzah) queryLocalInterface : new zzaf(iBinder);
        }
        return null;
    }

    protected zzag() {
        super(null);
    }
}

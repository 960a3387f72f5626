/*
 * Binds to the remote app search service as a GmsClient. It tells the base class which intent
 * action starts the service, which interface descriptor to expect and which API features it
 * offers. Once connected, zzp sends one call through the service interface, wrapping the caller
 * info with this process's user handle and a boot-relative timestamp.
 */
package com.google.android.gms.internal.appsearch;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.appsearch.AppSearchOptions;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class zzbi extends GmsClient {
    public zzbi(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener, AppSearchOptions appSearchOptions) {
        super(context, looper, 332, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        // Converts the raw binder from the connection into the interface that getService() later
        // hands to zzp.
        return zzag.zzb(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return com.google.android.gms.appsearch.zzan.zzb;
    }

    /**
     * Works only while connected, because getService() supplies the interface.
     * SystemClock.elapsedRealtime() counts milliseconds since boot, so this timestamp is not
     * wall-clock time and does not shift when the clock is changed.
     */
    public final void zzp(zzg callerInfo, zzai responseCallback) throws RemoteException {
        zzg callerInfo2 = callerInfo;
        ((zzah) getService()).zzi(new zzak(callerInfo2, android.os.Process.myUserHandle(), SystemClock.elapsedRealtime()), responseCallback);
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.appsearch.aidl.IAppSearchManager";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.appsearch.START";
    }

    @Override
    protected final boolean getUseDynamicLookup() {
        // With dynamic lookup, the base class resolves the service through the start action below
        // rather than a fixed component.
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}

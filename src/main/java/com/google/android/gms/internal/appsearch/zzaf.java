/*
 * Client proxy for the app search manager interface. Each method starts a token-stamped parcel
 * with zza(), writes its request parcelable, in most cases appends a callback binder, and sends it
 * through zzb() under a fixed transaction code. The reply is only checked for an exception, so any
 * result has to come back through the zzaj or zzae callback passed in. The codes 1 to 18 are each
 * used by exactly one method, and zzag.zzb creates this proxy when the binder is not local.
 */
package com.google.android.gms.internal.appsearch;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzaf extends zza implements zzah {
    zzaf(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.appsearch.aidl.IAppSearchManager");
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzc(zzr getByDocumentIdParcel, zzae batchResultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, getByDocumentIdParcel);
        // The cast requires the callback object itself to be an IBinder. A callback that is only
        // an IInterface wrapper would throw ClassCastException here, before anything is sent.
        newParcel.writeStrongBinder((IBinder) batchResultCallback);
        zzb(6, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzd(zzt userTimestampParcel, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, userTimestampParcel);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(4, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zze(zzv scopedRequestParcel, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, scopedRequestParcel);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(9, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzf(zzx handleFlagParcel, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, handleFlagParcel);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(3, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzg(zzz userTimestampRecordParcel, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, userTimestampRecordParcel);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(17, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzh(zzab searchRequest, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, searchRequest);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(8, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzi(zzak requestParcel, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, requestParcel);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(1, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzj(zzam usageQueryRequest) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, usageQueryRequest);
        zzb(10, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzk(zzao removeRequest) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, removeRequest);
        zzb(18, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzl(zzaq userRequestParcel, zzae batchResultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, userRequestParcel);
        newParcel.writeStrongBinder((IBinder) batchResultCallback);
        zzb(5, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzm(zzas fileDescriptorRequestParcel, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, fileDescriptorRequestParcel);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(12, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzn(zzau removeByDocumentIdParcel, zzae batchResultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, removeByDocumentIdParcel);
        newParcel.writeStrongBinder((IBinder) batchResultCallback);
        zzb(15, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzo(zzaw searchRequestParcel, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, searchRequestParcel);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(16, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzp(zzay reportUsageParcel, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, reportUsageParcel);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(14, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzq(zzba searchSpecParcel, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, searchSpecParcel);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(7, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzr(zzbc suggestionRequest, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, suggestionRequest);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(13, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzs(zzbe setSchemaRequest, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, setSchemaRequest);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(2, newParcel);
    }

    @Override // com.google.android.gms.internal.appsearch.zzah
    public final void zzt(zzbg blobRequest, zzaj resultCallback) throws RemoteException {
        Parcel newParcel = zza();
        zzc.zzc(newParcel, blobRequest);
        newParcel.writeStrongBinder((IBinder) resultCallback);
        zzb(11, newParcel);
    }
}

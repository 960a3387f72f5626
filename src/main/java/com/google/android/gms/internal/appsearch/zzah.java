/*
 * Contract for the app search manager, with eighteen request methods that each take one request
 * parcelable. All but zzk and zzj also take a callback: zzae for batch results in zzl, zzn and
 * zzc, and zzaj for a single result in the rest. zzaf implements this contract by marshalling each
 * call into a Binder transaction, and zzag.zzb chooses between a local implementation and that
 * proxy.
 */
package com.google.android.gms.internal.appsearch;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzah extends IInterface {
    void zzf(zzx handleFlagParcel, zzaj resultCallback) throws RemoteException;

    void zzd(zzt userTimestampParcel, zzaj resultCallback) throws RemoteException;

    void zzm(zzas fileDescriptorRequestParcel, zzaj resultCallback) throws RemoteException;

    void zzl(zzaq userRequestParcel, zzae batchResultCallback) throws RemoteException;

    void zzp(zzay reportUsageParcel, zzaj resultCallback) throws RemoteException;

    void zzs(zzbe setSchemaRequest, zzaj resultCallback) throws RemoteException;

    void zzg(zzz userTimestampRecordParcel, zzaj resultCallback) throws RemoteException;

    void zzi(zzak requestParcel, zzaj resultCallback) throws RemoteException;

    void zzo(zzaw searchRequestParcel, zzaj resultCallback) throws RemoteException;

    void zzt(zzbg blobRequest, zzaj resultCallback) throws RemoteException;

    void zzq(zzba searchSpecParcel, zzaj resultCallback) throws RemoteException;

    void zzn(zzau removeByDocumentIdParcel, zzae batchResultCallback) throws RemoteException;

    void zze(zzv scopedRequestParcel, zzaj resultCallback) throws RemoteException;

    /**
     * This method has no callback parameter, so a caller can only observe a thrown
     * RemoteException.
     */
    void zzk(zzao removeRequest) throws RemoteException;

    /**
     * This method also has no callback; any outcome beyond an exception is not reported to the
     * caller.
     */
    void zzj(zzam usageQueryRequest) throws RemoteException;

    void zzr(zzbc suggestionRequest, zzaj resultCallback) throws RemoteException;

    void zzh(zzab searchRequest, zzaj resultCallback) throws RemoteException;

    void zzc(zzr getByDocumentIdParcel, zzae batchResultCallback) throws RemoteException;
}

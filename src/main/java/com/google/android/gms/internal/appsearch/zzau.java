/*
 * Packs a zzg, a caller name, a RemoveByDocumentIdRequest, a UserHandle and a timeout into a
 * SafeParcelable for a Parcel. Field names do not follow wire order: the request lives in zza but
 * is written as field 3, while zzb and zzc are fields 1 and 2. zzav reads those ids back in the
 * constructor's parameter order.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.RemoveByDocumentIdRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzau extends AbstractSafeParcelable {
    public zzau(
        zzg callerInfo,
        String callerName,
        RemoveByDocumentIdRequest removeRequest,
        UserHandle userHandle,
        long timeoutMillis) {

            this.zzb = Objects.requireNonNull(callerInfo);
            this.zzc = Objects.requireNonNull(callerName);
            this.zza = Objects.requireNonNull(removeRequest);
            this.zzd = Objects.requireNonNull(userHandle);
            this.zze = timeoutMillis;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            int beginStart = SafeParcelWriter.beginObjectHeader(dest);
            SafeParcelWriter.writeParcelable(dest, 1, this.zzb, flags, false);
            SafeParcelWriter.writeString(dest, 2, this.zzc, false);
            // Id 3 must stay the request both here and in zzav, because the reader maps ids, not
            // field names, to constructor arguments.
            SafeParcelWriter.writeParcelable(dest, 3, this.zza, flags, false);
            SafeParcelWriter.writeParcelable(dest, 4, this.zzd, flags, false);
            SafeParcelWriter.writeLong(dest, 5, this.zze);
            SafeParcelWriter.finishObjectHeader(dest, beginStart);
        }

        private final zzg zzb;
        private final String zzc;
        /**
         * Package-visible, unlike the other fields, so code in this package can read the request
         * directly.
         */
        final RemoveByDocumentIdRequest zza;
        private final UserHandle zzd;
        private final long zze;

        public static final Parcelable.Creator<zzau> CREATOR = new zzav();
}

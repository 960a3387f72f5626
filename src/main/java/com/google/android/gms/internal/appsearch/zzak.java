/*
 * Request parcelable holding caller info, a UserHandle and a long. It is written as safe-parcel
 * fields 1, 2 and 3, read back by zzal, and sent by zzaf.zzi under transaction code 1.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzak extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzak> CREATOR = new zzal();
    private final zzg zza;
    private final long zzc;
    private final UserHandle zzb;

    /**
     * A null caller info or user handle throws NullPointerException here. The long has no range
     * check, so any value, including 0, is accepted.
     */
    public zzak(zzg callerInfo, UserHandle userHandle2, long j) {
        this.zza = Objects.requireNonNull(callerInfo);
        this.zzb = Objects.requireNonNull(userHandle2);
        this.zzc = j;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        zzg callerInfo = this.zza;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // These ids must match zzal, which reads id 3 as a long and rejects nothing it does not
        // recognise, only skipping it.
        SafeParcelWriter.writeParcelable(parcel, 1, callerInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.zzb, i, false);
        SafeParcelWriter.writeLong(parcel, 3, this.zzc);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}

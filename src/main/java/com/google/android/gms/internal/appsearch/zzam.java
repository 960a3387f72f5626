/*
 * Request parcelable holding caller info, two longs, a UserHandle and a boolean. It is written as
 * safe-parcel fields 1 to 5, decoded by zzan, and sent by zzaf.zzj under code 10 with no callback.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzam extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzam> CREATOR = new zzan();
    private final zzg zza;
    private final long zzd;
    private final boolean zze;
    private final long zzb;
    private final UserHandle zzc;

    /**
     * Caller info and the user handle must be non-null. Both longs and the flag are stored as
     * given, with no range check.
     */
    public zzam(zzg callerInfo, long j, UserHandle userHandle2, long j2, boolean flag) {
        this.zza = Objects.requireNonNull(callerInfo);
        this.zzb = j;
        this.zzc = Objects.requireNonNull(userHandle2);
        this.zzd = j2;
        this.zze = flag;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        zzg callerInfo = this.zza;
        // The values are boxed and unboxed before writing; the bytes produced are the same as
        // writing the primitive fields directly.
        Long valueOf = Long.valueOf(this.zzb);
        UserHandle userHandle2 = this.zzc;
        Long valueOf2 = Long.valueOf(this.zzd);
        boolean booleanValue = Boolean.valueOf(this.zze).booleanValue();
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field order is easy to misread: id 2 is the first long (zzb), id 3 the user handle, and
        // id 4 the second long (zzd). This follows the constructor's argument order rather than
        // the field names, and zzan reads the same layout.
        SafeParcelWriter.writeParcelable(parcel, 1, callerInfo, i, false);
        SafeParcelWriter.writeLong(parcel, 2, valueOf.longValue());
        SafeParcelWriter.writeParcelable(parcel, 3, userHandle2, i, false);
        SafeParcelWriter.writeLong(parcel, 4, valueOf2.longValue());
        SafeParcelWriter.writeBoolean(parcel, 5, booleanValue);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}

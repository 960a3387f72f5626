/*
 * Request parcelable carrying caller info, a string, a SearchSpec, a UserHandle, a long and a
 * boolean. writeToParcel emits them as safe-parcel fields 1 to 6, zzac decodes them back through
 * the same constructor, and zzaf.zzh sends the object under transaction code 8.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.SearchSpec;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzab extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzab> CREATOR = new zzac();
    private final zzg zza;
    private final String zzb;
    private final boolean zzf;
    private final SearchSpec zzc;
    private final long zze;
    private final UserHandle zzd;

    /**
     * The four object arguments must be non-null or a NullPointerException is thrown here. A
     * request missing any of them therefore fails when built rather than when written. The long
     * and the flag are stored unchecked.
     */
    public zzab(zzg callerInfo, String str, SearchSpec searchSpec2, UserHandle userHandle2, long j, boolean flag) {
        this.zza = Objects.requireNonNull(callerInfo);
        this.zzb = Objects.requireNonNull(str);
        this.zzc = Objects.requireNonNull(searchSpec2);
        this.zzd = Objects.requireNonNull(userHandle2);
        this.zze = j;
        this.zzf = flag;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int i) {
        zzg callerInfo = this.zza;
        // The position returned here is handed to finishObjectHeader at the end, so every field
        // write must stay between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // These ids must stay in step with the switch in zzac; changing one side alone makes
        // fields land in the wrong variables.
        SafeParcelWriter.writeParcelable(parcel, 1, callerInfo, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.zzc, i, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.zzd, i, false);
        SafeParcelWriter.writeLong(parcel, 5, this.zze);
        SafeParcelWriter.writeBoolean(parcel, 6, this.zzf);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}

/*
 * Holds a request as an immutable parcelable: caller info, database name, two lists of schema and
 * visibility-config entries, a boolean flag, a version, the user handle, a timestamp and a limit.
 * The constructor rejects null for the object fields only, leaving the boolean, int and long
 * fields unchecked. writeToParcel emits all nine fields under ids 1 to 9, and zzbf reads them back
 * into this constructor.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;
import java.util.Objects;

public final class zzbe extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzbe> CREATOR = new zzbf();

    public zzbe(zzg callerInfo, String databaseName, List schemaBundles, List visibilityConfigBundles, boolean forceOverride, int version, UserHandle userHandle, long timestampMillis, int limit) {
        this.zza = Objects.requireNonNull(callerInfo);
        this.zzb = Objects.requireNonNull(databaseName);
        this.zzc = Objects.requireNonNull(schemaBundles);
        this.zzd = Objects.requireNonNull(visibilityConfigBundles);
        this.zze = forceOverride;
        this.zzf = version;
        this.zzg = Objects.requireNonNull(userHandle);
        this.zzh = timestampMillis;
        this.zzi = limit;
    }

    private final zzg zza;

    private final String zzb;

    private final boolean zze;

    private final List zzc;

    private final long zzh;

    private final UserHandle zzg;

    private final int zzf;

    private final List zzd;

    private final int zzi;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        zzg callerInfo = this.zza;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, callerInfo, flags, false);
        SafeParcelWriter.writeString(out, 2, this.zzb, false);
        // writeTypedList writes each element through its own writeToParcel, so the lists must hold
        // the Parcelable types zzbf reads back: AppSearchSchema for id 3 and zzaw for id 4.
        SafeParcelWriter.writeTypedList(out, 3, this.zzc, false);
        SafeParcelWriter.writeTypedList(out, 4, this.zzd, false);
        SafeParcelWriter.writeBoolean(out, 5, this.zze);
        SafeParcelWriter.writeInt(out, 6, this.zzf);
        SafeParcelWriter.writeParcelable(out, 7, this.zzg, flags, false);
        SafeParcelWriter.writeLong(out, 8, this.zzh);
        SafeParcelWriter.writeInt(out, 9, this.zzi);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}

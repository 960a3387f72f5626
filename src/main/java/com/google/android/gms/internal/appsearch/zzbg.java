/*
 * Carries a request as an immutable parcelable, pairing a ParcelFileDescriptor with caller info,
 * database name, a namespace string, a SearchSpec, the user handle and a timestamp. The
 * constructor rejects null for every object field. writeToParcel writes the fields under ids 1 to
 * 7, and zzbh reads them back.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.SearchSpec;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzbg extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbg> CREATOR = new zzbh();

    public zzbg(zzg callerInfo, String databaseName, ParcelFileDescriptor parcelFileDescriptor, String namespace, SearchSpec searchSpec, UserHandle userHandle, long timestampMillis) {
        this.zza = Objects.requireNonNull(callerInfo);
        this.zzb = Objects.requireNonNull(databaseName);
        this.zzc = Objects.requireNonNull(parcelFileDescriptor);
        this.zzd = Objects.requireNonNull(namespace);
        this.zze = Objects.requireNonNull(searchSpec);
        this.zzf = Objects.requireNonNull(userHandle);
        this.zzg = timestampMillis;
    }

    private final long zzg;

    private final String zzd;

    private final zzg zza;

    private final String zzb;

    private final SearchSpec zze;

    private final UserHandle zzf;

    private final ParcelFileDescriptor zzc;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        zzg callerInfo = this.zza;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, callerInfo, flags, false);
        SafeParcelWriter.writeString(out, 2, this.zzb, false);
        // The descriptor is written with the caller's flags. Under ParcelFileDescriptor's
        // contract, PARCELABLE_WRITE_RETURN_VALUE closes the descriptor held in zzc once it has
        // been written.
        SafeParcelWriter.writeParcelable(out, 3, this.zzc, flags, false);
        SafeParcelWriter.writeString(out, 4, this.zzd, false);
        SafeParcelWriter.writeParcelable(out, 5, this.zze, flags, false);
        SafeParcelWriter.writeParcelable(out, 6, this.zzf, flags, false);
        SafeParcelWriter.writeLong(out, 7, this.zzg);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}

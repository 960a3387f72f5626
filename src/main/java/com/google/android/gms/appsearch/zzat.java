/*
 * Carries a SetSchemaResponse together with a force-override flag and a database name.
 * writeToParcel writes them as SafeParcel fields 1 (boolean), 2 (response) and 3 (string), and
 * zzau is the matching creator. A null database name is left out of the parcel rather than
 * written.
 */
package com.google.android.gms.appsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzat extends AbstractSafeParcelable {
    private final String zzc;
    private final boolean zza;
    private final SetSchemaResponse zzb;

    public zzat(boolean forceOverride, SetSchemaResponse response, String database) {
        // Throws NullPointerException at construction, so a null response is rejected before it
        // can be parceled.
        this.zzb = Objects.requireNonNull(response);
        this.zza = forceOverride;
        this.zzc = database;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.zza);
        SafeParcelWriter.writeParcelable(parcel, 2, this.zzb, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.zzc, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final SetSchemaResponse zza() {
        return this.zzb;
    }

    public final String zzb() {
        return this.zzc;
    }

    public final boolean zzc() {
        return this.zza;
    }

    public static final Parcelable.Creator<zzat> CREATOR = new zzau();
}

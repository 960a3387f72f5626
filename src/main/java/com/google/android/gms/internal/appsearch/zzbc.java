/*
 * Carries one request as an immutable parcelable: caller info, database name, query expression, a
 * SearchSuggestionSpec, the user handle and a timestamp. The constructor rejects null for every
 * object field. writeToParcel emits the fields under ids 1 to 6, and the zzbd creator reads them
 * back into this same constructor.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.SearchSuggestionSpec;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzbc extends AbstractSafeParcelable {
    /**
     * Parcel readers find this creator through the static name CREATOR, and it maps each written
     * field id back to a constructor argument.
     */
    public static final Parcelable.Creator<zzbc> CREATOR = new zzbd();

    public zzbc(zzg callerInfo, String databaseName, String queryExpression, SearchSuggestionSpec searchSuggestionSpec, UserHandle userHandle, long timestampMillis) {
        this.zza = Objects.requireNonNull(callerInfo);
        this.zzb = Objects.requireNonNull(databaseName);
        this.zzc = Objects.requireNonNull(queryExpression);
        this.zzd = Objects.requireNonNull(searchSuggestionSpec);
        this.zze = Objects.requireNonNull(userHandle);
        this.zzf = timestampMillis;
    }

    private final zzg zza;

    private final String zzb;

    private final long zzf;

    private final UserHandle zze;

    private final String zzc;

    private final SearchSuggestionSpec zzd;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        zzg callerInfo = this.zza;
        // These ids are the wire contract with zzbd: renumbering a field here without matching it
        // there would swap or drop values on the receiving side.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, callerInfo, flags, false);
        SafeParcelWriter.writeString(out, 2, this.zzb, false);
        SafeParcelWriter.writeString(out, 3, this.zzc, false);
        SafeParcelWriter.writeParcelable(out, 4, this.zzd, flags, false);
        SafeParcelWriter.writeParcelable(out, 5, this.zze, flags, false);
        SafeParcelWriter.writeLong(out, 6, this.zzf);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}

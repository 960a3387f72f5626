/*
 * Immutable value for one schema type's visibility settings in a database: the database name, a
 * public-visibility flag, one SchemaVisibilityConfig and a list of further configs, as produced by
 * zzav. Equality and hashing cover all four fields. writeToParcel emits them as SafeParcel fields
 * 1 to 4, which zzax reads back.
 */
package com.google.android.gms.appsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;
import java.util.Objects;

/**
 * Holds the visibility configuration built by {@link zzav}.
 */
public final class zzaw extends AbstractSafeParcelable {
    private final boolean zzc;
    private final String zzb;
    private final SchemaVisibilityConfig zzd;
    /**
     * Stored by reference from the builder. zzav copies its list before its next change, so the
     * contents seen here stay fixed.
     */
    final List zza;

    /**
     * The name, config and list must be non-null, or construction throws NullPointerException.
     */
    zzaw(String databaseName, boolean publiclyVisible, SchemaVisibilityConfig visibilityConfig, List visibilityConfigs) {
        this.zzc = publiclyVisible;
        this.zzb = Objects.requireNonNull(databaseName);
        this.zzd = Objects.requireNonNull(visibilityConfig);
        this.zza = Objects.requireNonNull(visibilityConfigs);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof zzaw)) return false;
        zzaw other = (zzaw) o;
        // Lists compare element by element in order, so the same configs added in a different
        // order are not equal.
        return this.zzc == other.zzc &&
                Objects.equals(this.zzb, other.zzb) &&
                Objects.equals(this.zzd, other.zzd) &&
                Objects.equals(this.zza, other.zza);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(zzc, zzb, zzd, zza);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.zzb, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.zzc);
        SafeParcelWriter.writeParcelable(parcel, 3, this.zzd, flags, false);
        // Written as typed parcelables, so each element must be a Parcelable.
        SafeParcelWriter.writeTypedList(parcel, 4, this.zza, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Returns if this schema type is publicly visible.
     */
    public final boolean zzc() {
        return this.zzc;
    }

    /**
     * Returns the schema visibility config.
     */
    public final SchemaVisibilityConfig zza() {
        return this.zzd;
    }

    /**
     * Returns the database name.
     */
    public final String zzb() { return this.zzb; }

    public static final Parcelable.Creator<zzaw> CREATOR = new zzax();
}

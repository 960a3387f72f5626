/*
 * Bundles a zzg, a package name, a query expression, a SearchSpec, a UserHandle and a timeout for
 * a Parcel, writing them as SafeParcelable fields 1 to 6 in that order. The constructor refuses
 * null for the five object values, so every written record has all six fields. zzax reverses the
 * process by id.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.SearchSpec;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzaw extends AbstractSafeParcelable {

        public zzaw(
            zzg callerInfo, String packageName, String queryExpression, SearchSpec spec, UserHandle userHandle, long timeoutMillis) {
        this.zza = Objects.requireNonNull(callerInfo);
        this.zzb = Objects.requireNonNull(packageName);
        this.zzc = Objects.requireNonNull(queryExpression);
        this.zzd = Objects.requireNonNull(spec);
        this.zze = Objects.requireNonNull(userHandle);
        this.zzf = timeoutMillis;
    }

        @Override
        public final void writeToParcel(
                Parcel dest, int flags) {
                        // beginObjectHeader reserves the record's size slot and returns where the
                        // record starts, and finishObjectHeader fills in the size. Every field
                        // write must therefore fall between these two calls.
                        int beginStart = SafeParcelWriter.beginObjectHeader(dest);
                        SafeParcelWriter.writeParcelable(dest, 1, this.zza, flags, false);
                        SafeParcelWriter.writeString(dest, 2, this.zzb, false);
                        SafeParcelWriter.writeString(dest, 3, this.zzc, false);
                        SafeParcelWriter.writeParcelable(dest, 4, this.zzd, flags, false);
                        SafeParcelWriter.writeParcelable(dest, 5, this.zze, flags, false);
                        SafeParcelWriter.writeLong(dest, 6, this.zzf);
                        SafeParcelWriter.finishObjectHeader(dest, beginStart);
        }

        private final zzg zza;
        private final String zzb;
        private final String zzc;

        private final SearchSpec zzd;
        private final UserHandle zze;
        private final long zzf;

  /**
   * Unmarshalling goes through zzax, which expects the two strings at ids 2 and 3.
   */
  public static final Parcelable.Creator<zzaw> CREATOR = new zzax();
}

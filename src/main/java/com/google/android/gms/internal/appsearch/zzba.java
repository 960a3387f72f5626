/*
 * Packs a zzg, a package name, a query expression, a SearchSpec, a UserHandle and a timeout into a
 * SafeParcelable with field ids 1 to 6, matching zzaw field for field. The constructor rejects
 * null object values, so each write carries all six fields. zzbb rebuilds the object from those
 * ids.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.SearchSpec;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzba extends AbstractSafeParcelable {

    public zzba(
            zzg callerInfo, String packageName, String queryExpression, SearchSpec searchSpec, UserHandle userHandle, long timeoutMillis) {
        this.zza = Objects.requireNonNull(callerInfo);
        this.zzb = Objects.requireNonNull(packageName);
        this.zzc = Objects.requireNonNull(queryExpression);
        this.zzd = Objects.requireNonNull(searchSpec);
        this.zze = Objects.requireNonNull(userHandle);
        this.zzf = timeoutMillis;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
                        int beginStart = SafeParcelWriter.beginObjectHeader(dest);
                        SafeParcelWriter.writeParcelable(dest, 1, this.zza, flags, false);
                        SafeParcelWriter.writeString(dest, 2, this.zzb, false);
                        // Both strings use writeString, so ids 2 and 3 are told apart only by
                        // their numbers. zzbb must keep that same mapping.
                        SafeParcelWriter.writeString(dest, 3, this.zzc, false);
                        SafeParcelWriter.writeParcelable(dest, 4, this.zzd, flags, false);
                        SafeParcelWriter.writeParcelable(dest, 5, this.zze, flags, false);
                        // The timeout is a primitive and is always written, even when it is 0.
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
     * Unmarshalling goes through zzbb via this CREATOR field.
     */
    public static final Parcelable.Creator<zzba> CREATOR = new zzbb();    
}

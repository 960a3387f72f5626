/*
 * Holds a request payload of five values (a zzg, a caller name string, a zzp, a UserHandle and a
 * timeout in milliseconds) and writes them to a Parcel as a SafeParcelable with field ids 1 to 5.
 * The constructor rejects null for the four object values, so every instance writes all five
 * fields. zzar reads the same ids back and rebuilds the object through the same constructor.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzaq extends AbstractSafeParcelable {
    /**
     * Android finds the unmarshaller through this public static field named CREATOR. zzar must
     * keep the same field ids that writeToParcel uses.
     */
    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();

    public zzaq(
            zzg callerInfo,
            String callerName,
            zzp spec,
            UserHandle userHandle,
            long timeoutMillis
    ) {
        this.zza = Objects.requireNonNull(callerInfo);
        this.zzb = Objects.requireNonNull(callerName);
        this.zzc = Objects.requireNonNull(spec);
        this.zzd = Objects.requireNonNull(userHandle);
        this.zze = timeoutMillis;
    }

    @Override
    public final void writeToParcel(
            Parcel dest, int flags) {
                int beginStart = SafeParcelWriter.beginObjectHeader(dest);
                SafeParcelWriter.writeParcelable(dest, 1, this.zza, flags, false);
                SafeParcelWriter.writeString(dest, 2, this.zzb, false);
                SafeParcelWriter.writeParcelable(dest, 3, this.zzc, flags, false);
                SafeParcelWriter.writeParcelable(dest, 4, this.zzd, flags, false);
                SafeParcelWriter.writeLong(dest, 5, this.zze);
                SafeParcelWriter.finishObjectHeader(dest, beginStart);
            }

    private final zzg zza;
    private final String zzb;
    private final zzp zzc;
    private final UserHandle zzd;
    private final long zze;
}

/*
 * Holds seven values for a Parcel: a zzg, two strings, a ReportUsageRequest, a boolean flag, a
 * UserHandle and a timeout. The constructor requires the five object values to be non-null, while
 * the boolean and the long are unchecked primitives. writeToParcel emits them as SafeParcelable
 * fields 1 to 7, and zzaz maps those ids back to the same constructor order.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.ReportUsageRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzay extends AbstractSafeParcelable {

    public zzay(
            zzg callerInfo,
            String packageName,
            String queryExpression,
            ReportUsageRequest request,
            boolean shouldNotify,
            UserHandle userHandle,
            long timeoutMillis) {
        this.zza = Objects.requireNonNull(callerInfo);
        this.zzb = Objects.requireNonNull(packageName);
        this.zzc = Objects.requireNonNull(queryExpression);
        this.zzd = Objects.requireNonNull(request);
        this.zze = shouldNotify;
        this.zzf = Objects.requireNonNull(userHandle);
        this.zzg = timeoutMillis;
    }

    @Override
    public final void writeToParcel(
            Parcel dest,
            int flags) {
        int beginStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, this.zza, flags, false);
        SafeParcelWriter.writeString(dest, 2, this.zzb, false);
        SafeParcelWriter.writeString(dest, 3, this.zzc, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.zzd, flags, false);
        // The boolean sits between two parcelables as field 5, so zzaz must read id 5 with
        // readBoolean. Any other reader would consume the wrong amount of data or misread the
        // value.
        SafeParcelWriter.writeBoolean(dest, 5, this.zze);
        SafeParcelWriter.writeParcelable(dest, 6, this.zzf, flags, false);
        SafeParcelWriter.writeLong(dest, 7, this.zzg);
        SafeParcelWriter.finishObjectHeader(dest, beginStart);
    }

    private final zzg zza;
    private final String zzb;
    private final String zzc;
    private final ReportUsageRequest zzd;
    private final boolean zze;
    private final UserHandle zzf;
    private final long zzg;

    /**
     * zzaz decodes instances through this public static CREATOR.
     */
    public static final Parcelable.Creator<zzay> CREATOR = new zzaz();
}

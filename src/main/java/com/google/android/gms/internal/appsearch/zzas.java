/*
 * Carries seven values across a Parcel: a zzg, a caller name, a ParcelFileDescriptor, a
 * UserHandle, a zzcc, and two longs for an offset and a length in bytes. The constructor requires
 * the five object values to be non-null. writeToParcel emits them as SafeParcelable fields 1 to 7
 * in that order, and zzat reads them back into the same constructor.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class zzas extends AbstractSafeParcelable {

  public zzas(
      zzg callerInfo,
      String callerName,
      ParcelFileDescriptor fd,
      UserHandle userHandle,
      zzcc resultHandle,
      long offsetBytes,
      long lengthBytes) {
    this.zza = Objects.requireNonNull(callerInfo);
    this.zzb = Objects.requireNonNull(callerName);
    this.zzc = Objects.requireNonNull(fd);
    this.zzd = Objects.requireNonNull(userHandle);
    this.zze = Objects.requireNonNull(resultHandle);
    this.zzf = offsetBytes;
    this.zzg = lengthBytes;
  }

  @Override
  public final void writeToParcel(
      Parcel dest,
      int flags) {
    int beginStart = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeParcelable(dest, 1, this.zza, flags, false);
    SafeParcelWriter.writeString(dest, 2, this.zzb, false);
    // The flags are passed on, so the descriptor and the other nested parcelables see them as they
    // would on a direct write.
    SafeParcelWriter.writeParcelable(dest, 3, this.zzc, flags, false);
    SafeParcelWriter.writeParcelable(dest, 4, this.zzd, flags, false);
    SafeParcelWriter.writeParcelable(dest, 5, this.zze, flags, false);
    // Offset and length are primitives with no range check, so any long, including negative
    // values, is written as given.
    SafeParcelWriter.writeLong(dest, 6, this.zzf);
    SafeParcelWriter.writeLong(dest, 7, this.zzg);
    SafeParcelWriter.finishObjectHeader(dest, beginStart);
  }

  private final zzg zza;
  private final String zzb;

  private final ParcelFileDescriptor zzc;

  private final UserHandle zzd;
  private final zzcc zze;

  private final long zzf;
  private final long zzg;

  /**
   * Unmarshalling goes through zzat, whose field ids must stay in step with writeToParcel.
   */
  public static final Parcelable.Creator<zzas> CREATOR = new zzat();
}

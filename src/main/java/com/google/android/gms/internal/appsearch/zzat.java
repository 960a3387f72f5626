/*
 * Unmarshals a zzas. After validating the object header, it loops over tagged fields up to the
 * recorded end and dispatches on each field id to the matching reader. It then hands the collected
 * values to the zzas constructor.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzat implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int validatedStart = SafeParcelReader.validateObjectHeader(source);
    zzg metadata = null;
    String callerName = null;
    ParcelFileDescriptor fileDescriptor = null;
    UserHandle userHandle = null;
    zzcc resultHandle = null;
    long offsetBytes = 0;
    long lengthBytes = 0;

    while (source.dataPosition() < validatedStart) {
      // Each pass reads one header that carries the field id, and the reader methods use the same
      // value to consume exactly that field.
      int info = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(info)) {
        case 1:
          metadata = SafeParcelReader.createParcelable(source, info, zzg.CREATOR);
          break;
        case 2:
          callerName = SafeParcelReader.createString(source, info);
          break;
        case 3:
          fileDescriptor =
              SafeParcelReader.createParcelable(source, info, ParcelFileDescriptor.CREATOR);
          break;
        case 4:
          userHandle = SafeParcelReader.createParcelable(source, info, UserHandle.CREATOR);
          break;
        case 5:
          resultHandle = SafeParcelReader.createParcelable(source, info, zzcc.CREATOR);
          break;
        case 6:
          // Fields 6 and 7 default to 0 when absent. For example, a parcel holding only fields 1
          // to 5 yields an offset of 0 and a length of 0.
          offsetBytes = SafeParcelReader.readLong(source, info);
          break;
        case 7:
          lengthBytes = SafeParcelReader.readLong(source, info);
          break;
        default:
          // Unknown ids are skipped, so a parcel with an extra field 8 still parses.
          SafeParcelReader.skipUnknownField(source, info);
          break;
      }
    }
    // Throws if reading did not stop exactly at the recorded end of the record.
    SafeParcelReader.ensureAtEnd(source, validatedStart);
    // If any of fields 1 to 5 is left null, the zzas constructor throws NullPointerException.
    return new zzas(
        metadata, callerName, fileDescriptor, userHandle, resultHandle, offsetBytes, lengthBytes);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzas[size];
  }
}

/*
 * Rebuilds a zzaq from a Parcel written by zzaq.writeToParcel. It reads the object header to learn
 * where the record ends, then reads tagged fields up to that point, matching each one by its id
 * rather than by its position.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzar implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int validatedStart = SafeParcelReader.validateObjectHeader(source);
        zzg metadata = null;
        String callerName = null;
        zzp spec  = null;
        UserHandle userHandle = null;
        long timeoutMillis = 0;
        // Fields may arrive in any order, and a repeated id overwrites the earlier value. An id
        // missing from the stream keeps its default, so a parcel without field 5 gives a timeout
        // of 0.
        while (source.dataPosition() < validatedStart) {
            int info = SafeParcelReader.readHeader(source);
            int i = SafeParcelReader.getFieldId(info);
            switch (i) {
                case 1:
                    metadata =
                            SafeParcelReader.createParcelable(source, info, zzg.CREATOR);
                    break;
                case 2:
                    callerName = SafeParcelReader.createString(source, info);
                    break;
                case 3:
                    spec =
                            SafeParcelReader.createParcelable(source, info, zzp.CREATOR);
                    break;
                case 4:
                userHandle = SafeParcelReader.createParcelable(source, info, UserHandle.CREATOR);
                    break;
                case 5:
                    timeoutMillis = SafeParcelReader.readLong(source, info);
                    break;
                default:
                    // Ids other than 1 to 5 are skipped, so the loop moves past them instead of
                    // failing.
                    SafeParcelReader.skipUnknownField(source, info);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the recorded end, which catches a
        // field whose size disagrees with the bytes consumed.
        SafeParcelReader.ensureAtEnd(source, validatedStart);
        // A parcel lacking any of fields 1 to 4 leaves a null here, and the zzaq constructor then
        // throws NullPointerException.
        return new zzaq(metadata, callerName, spec, userHandle, timeoutMillis);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaq[size];
    }
}

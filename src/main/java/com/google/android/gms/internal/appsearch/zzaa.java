/*
 * Rebuilds a UserTimestampRecordParcel from a safe-parcel stream. It reads field headers until the
 * object's end offset, then checks that reading stopped exactly there.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for UserTimestampRecordParcel. Field ids 1 to 4 may arrive in any order, and unknown ids
 * are skipped, so a writer can add fields without breaking this reader.
 */
public final class zzaa implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's payload, and the loop below
        // reads fields only while the parcel position is before it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for the long and null for the objects. A repeated
        // id overwrites the value read earlier.
        long j = 0;
        zzg callerInfo = null;
        String str = null;
        UserHandle userHandle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                callerInfo = SafeParcelReader.createParcelable(parcel, readHeader, zzg.CREATOR);
            } else if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                userHandle = SafeParcelReader.createParcelable(parcel, readHeader, UserHandle.CREATOR);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                j = SafeParcelReader.readLong(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor arguments follow field order 1, 2, 3, 4, so fields missing from the stream
        // arrive as null or 0.
        return new UserTimestampRecordParcel(callerInfo, str, userHandle, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new UserTimestampRecordParcel[i];
    }
}

/*
 * Rebuilds a zzam from a safe-parcel stream. It reads ids 1 to 5 in any order until the object's
 * end offset and skips any other id.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzan implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // j holds field 2 and j2 holds field 4. When their ids are absent, both longs default to
        // 0, the flag to false and the objects to null.
        long j = 0;
        long j2 = 0;
        zzg callerInfo = null;
        UserHandle userHandle = null;
        boolean flag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                callerInfo = SafeParcelReader.createParcelable(parcel, readHeader, zzg.CREATOR);
            } else if (fieldId == 2) {
                j = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId == 3) {
                userHandle = SafeParcelReader.createParcelable(parcel, readHeader, UserHandle.CREATOR);
            } else if (fieldId == 4) {
                j2 = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                flag = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        // Checks that the reads finished exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow the constructor order: info, field 2, handle, field 4, flag. A missing
        // field 1 or 3 makes the constructor throw NullPointerException.
        return new zzam(callerInfo, j, userHandle, j2, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzam[i];
    }
}

/*
 * Rebuilds a zzao by scanning safe-parcel field headers up to the object's end offset, keeping ids
 * 1 to 3 and skipping others by length.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzap implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults remain for absent fields, and a duplicate id overwrites the earlier read.
        long j = 0;
        zzg callerInfo = null;
        UserHandle userHandle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                callerInfo = SafeParcelReader.createParcelable(parcel, readHeader, zzg.CREATOR);
            } else if (fieldId == 2) {
                userHandle = SafeParcelReader.createParcelable(parcel, readHeader, UserHandle.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                j = SafeParcelReader.readLong(parcel, readHeader);
            }
        }
        // Checks that the reads finished exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // A missing field 1 or 2 leaves null, which the zzao constructor rejects with
        // NullPointerException; a missing field 3 gives 0.
        return new zzao(callerInfo, userHandle, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzao[i];
    }
}

/*
 * Rebuilds a JoinSpec from a SafeParcel-encoded Parcel. Fields 1 and 3 are strings, field 2 is a
 * nested SearchSpec, and fields 4 and 5 are ints passed as the fourth and fifth constructor
 * arguments.
 */
package com.google.android.gms.appsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzay implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        SearchSpec searchSpec = null;
        String str2 = null;
        // Ints missing from the parcel default to 0, and missing objects default to null.
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                searchSpec = SafeParcelReader.createParcelable(parcel, readHeader, SearchSpec.CREATOR);
            } else if (fieldId == 3) {
                str2 = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId != 4) {
                if (fieldId != 5) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Throws if the reads did not land exactly on the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new JoinSpec(str, searchSpec, str2, i, i2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new JoinSpec[i];
    }
}

/*
 * Rebuilds a SetSchemaResponse.MigrationFailure from a SafeParcel-encoded Parcel, reading strings
 * from fields 1 to 4 and an int from field 5, and allocates arrays of that type.
 */
package com.google.android.gms.appsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzba implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // When their fields are absent, this stays 0 and the strings stay null, and those defaults
        // go to the constructor unchanged.
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                str2 = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                str3 = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId != 4) {
                if (fieldId != 5) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    i = SafeParcelReader.readInt(parcel, readHeader);
                }
            } else {
                str4 = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // A mismatch between the header's size and the fields actually read raises an error here
        // rather than producing a partial object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SetSchemaResponse.MigrationFailure(str, str2, str3, str4, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SetSchemaResponse.MigrationFailure[i];
    }
}

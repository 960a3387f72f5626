/*
 * Rebuilds an AppSearchSchema from a SafeParcel-encoded Parcel, and allocates arrays of that type,
 * as the Parcelable.Creator used when unmarshalling. Fields are matched by id rather than by
 * position, so their order in the parcel does not matter. Any field that is absent keeps its null
 * default and reaches the AppSearchSchema constructor as null.
 */
package com.google.android.gms.appsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzal implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel offset where this object ends, and the loop below reads
        // field headers until it reaches that offset.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        ArrayList arrayList = null;
        ArrayList<String> createStringList = null;
        String str2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                arrayList = SafeParcelReader.createTypedList(parcel, readHeader,
                        com.google.android.gms.internal.appsearch.zzbv.CREATOR);
            } else if (fieldId == 3) {
                createStringList = SafeParcelReader.createStringList(parcel, readHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                str2 = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Throws if the reads did not stop exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AppSearchSchema(str, arrayList, createStringList, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AppSearchSchema[i];
    }
}

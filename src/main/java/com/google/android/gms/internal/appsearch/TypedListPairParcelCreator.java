/*
 * Rebuilds a TypedListPairParcel by reading two typed lists of zzbl items from a safe parcel, ids
 * 1 and 2, until the object end given by its header.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class TypedListPairParcelCreator
        implements Parcelable.Creator<TypedListPairParcel> {

    @Override
    public final TypedListPairParcel[] newArray(int i) {
        return new TypedListPairParcel[i];
    }

    @Override
    public TypedListPairParcel createFromParcel(final Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Either list stays null if its id is absent; the constructor accepts null for both.
        ArrayList createTypedList = null;
        ArrayList list = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    list = SafeParcelReader.createTypedList(parcel, readHeader, zzbl.CREATOR);
                    break;
                case 2:
                    createTypedList = SafeParcelReader.createTypedList(parcel, readHeader, zzbl.CREATOR);
                    break;
                default:
                    // Any id other than 1 or 2 is skipped.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws unless parsing ended exactly at the object end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The field-1 list is passed first, so it becomes firstList and field 2 becomes
        // secondList. This matches the ids used in writeToParcel.
        return new TypedListPairParcel(list, createTypedList);
    }

}

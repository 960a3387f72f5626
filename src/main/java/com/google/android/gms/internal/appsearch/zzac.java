/*
 * Decodes a zzab from a safe-parcel stream. It walks field headers up to the object's end offset,
 * dispatches each header by id to the matching reader, and passes the collected values to the zzab
 * constructor.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.SearchSpec;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzac implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults for absent fields, and a later duplicate id overwrites an earlier
        // value.
        zzg callerInfo = null;
        String str = null;
        SearchSpec searchSpec = null;
        UserHandle userHandle = null;
        long j = 0;
        boolean flag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    callerInfo = SafeParcelReader.createParcelable(parcel, readHeader, zzg.CREATOR);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    searchSpec = SafeParcelReader.createParcelable(parcel, readHeader, SearchSpec.CREATOR);
                    break;
                case 4:
                    userHandle = SafeParcelReader.createParcelable(parcel, readHeader, UserHandle.CREATOR);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                // Unknown ids are skipped by their encoded length, so a stream carrying extra
                // fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that the reads finished exactly at the end offset computed from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // If any of fields 1 to 4 was absent, its null default reaches the zzab constructor, whose
        // requireNonNull checks throw a NullPointerException. Fields 5 and 6 fall back to 0 and
        // false instead.
        return new zzab(callerInfo, str, searchSpec, userHandle, j, flag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzab[i];
    }
}

/*
 * Rebuilds a zzbc from a parcel written by zzbc.writeToParcel. It reads fields by id rather than
 * by position, so their order in the parcel does not matter.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.SearchSuggestionSpec;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbd implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value is the end position of this object's payload, and the loop below
        // stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        String databaseName = null;
        String queryExpression = null;
        zzg callerInfo = null;
        SearchSuggestionSpec searchSuggestionSpec = null;
        UserHandle userHandle = null;
        // Absent fields keep these defaults. A missing timestamp becomes 0, while a missing object
        // field stays null and makes the zzbc constructor throw NullPointerException.
        long timestampMillis = 0L;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    callerInfo = SafeParcelReader.createParcelable(in, readHeader, zzg.CREATOR);
                    break;
                case 2:
                    databaseName = SafeParcelReader.createString(in, readHeader);
                    break;
                case 3:
                    queryExpression = SafeParcelReader.createString(in, readHeader);
                    break;
                case 4:
                    searchSuggestionSpec = SafeParcelReader.createParcelable(in, readHeader, SearchSuggestionSpec.CREATOR);
                    break;
                case 5:
                    userHandle = SafeParcelReader.createParcelable(in, readHeader, UserHandle.CREATOR);
                    break;
                case 6:
                    timestampMillis = SafeParcelReader.readLong(in, readHeader);
                    break;
                default:
                    // Unknown ids, such as fields added by a newer writer, are stepped over using
                    // the size in their header, so reading stays aligned instead of failing.
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Throws if reading ran past the payload end, which means some field's declared size did
        // not match its data.
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new zzbc(callerInfo, databaseName, queryExpression, searchSuggestionSpec, userHandle, timestampMillis);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbc[size];
    }
}

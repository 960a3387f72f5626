/*
 * Rebuilds a UserTimestampParcel from a safe parcel. It reads ids 1 to 4 (scope value, namespace,
 * user handle, long) until the object end taken from the header, then calls the constructor.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserTimestampCreator implements Parcelable.Creator<UserTimestampParcel> {


    @Override
    public final UserTimestampParcel createFromParcel(final Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        zzg callerInfo = null;
        String namespace = null;
        UserHandle userHandle = null;
        // Stays 0 if id 4 is absent. A missing object field stays null, and the constructor then
        // throws NullPointerException.
        long timestamp = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    callerInfo = SafeParcelReader.createParcelable(parcel, readHeader, zzg.CREATOR);
                    break;
                case 2:
                    namespace = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    userHandle = SafeParcelReader.createParcelable(parcel, readHeader, UserHandle.CREATOR);
                    break;
                case 4:
                    timestamp = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws unless the read position is exactly at the object end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new UserTimestampParcel(callerInfo, namespace, userHandle, timestamp);
    }

    @Override
    public final UserTimestampParcel[] newArray(int i) {
        return new UserTimestampParcel[i];
    }

}

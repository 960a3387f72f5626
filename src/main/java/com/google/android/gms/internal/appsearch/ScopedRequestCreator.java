/*
 * Rebuilds a ScopedRequestParcel from a safe parcel by reading tagged fields until the object end
 * given by the header. Ids 1 to 7 map to the scope value, namespace, a start-time long, an int
 * limit, the user handle, a timestamp long and a boolean. This is the same numbering
 * ScopedRequestParcel.writeToParcel uses.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopedRequestCreator implements Parcelable.Creator<ScopedRequestParcel> {


    @Override
    public final ScopedRequestParcel createFromParcel(final Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Both longs and the int default to 0, and the boolean to false, when their ids are
        // absent.
        long startTime = 0;
        long timestamp = 0;
        zzg callerInfo = null;
        String namespace = null;
        // A missing namespace reaches the constructor as null, which it accepts. A missing scope
        // value or user handle makes the constructor throw NullPointerException.
        UserHandle userHandle = null;
        int limit = 0;
        boolean flag = false;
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
                    startTime = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    limit = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    userHandle = SafeParcelReader.createParcelable(parcel, readHeader, UserHandle.CREATOR);
                    break;
                case 6:
                    timestamp = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 7:
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Skipping unknown ids lets this reader accept parcels that carry extra
                    // fields.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws unless the fields read end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ScopedRequestParcel(callerInfo, namespace, startTime, limit, userHandle, timestamp, flag);
    }

    @Override
    public final ScopedRequestParcel[] newArray(int i) {
        return new ScopedRequestParcel[i];
    }

}

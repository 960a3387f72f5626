/*
 * Rebuilds a HandleFlagParcel from a safe-parcel stream by reading tagged fields by id until the
 * object end recorded in its header. It follows the same layout as GetByDocumentIdCreator but has
 * no request field, so the user handle, long and boolean sit at ids 4, 5 and 6 instead of 5, 6 and
 * 7.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HandleFlagCreator implements Parcelable.Creator<HandleFlagParcel> {


    @Override
    public final HandleFlagParcel createFromParcel(final Parcel parcel) {
        // Gives the position where this object's fields end.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0;
        zzg callerInfo = null;
        String namespace = null;
        String schemaType = null;
        UserHandle userHandle = null;
        // Absent primitive fields fall back to 0 and false. An absent object field stays null, and
        // the constructor then throws NullPointerException.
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
                    schemaType = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    userHandle = SafeParcelReader.createParcelable(parcel, readHeader, UserHandle.CREATOR);
                    break;
                case 5:
                    timestamp = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped; for example, a field 7 from a writer with more
                    // fields is ignored here.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails unless the last field ended exactly at the header's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new HandleFlagParcel(callerInfo, namespace, schemaType, userHandle, timestamp, flag);
    }

    @Override
    public final HandleFlagParcel[] newArray(int i) {
        return new HandleFlagParcel[i];
    }

}

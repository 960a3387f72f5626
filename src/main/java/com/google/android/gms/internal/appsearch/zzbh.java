/*
 * Rebuilds a zzbg from a parcel by dispatching on each field header's id. The seven fields may
 * therefore arrive in any order, and unknown ids are skipped.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.SearchSpec;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbh implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is where this object's payload ends, and the loop reads headers until
        // the parcel position reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        zzg callerInfo = null;
        String databaseName = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        String namespace = null;
        SearchSpec searchSpec = null;
        UserHandle userHandle = null;
        // Only the timestamp may be absent, in which case it defaults to 0. Any other field left
        // null makes the zzbg constructor throw NullPointerException.
        long timestampMillis = 0L;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    callerInfo = SafeParcelReader.createParcelable(parcel, readHeader, zzg.CREATOR);
                    break;
                case 2:
                    databaseName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    // The descriptor is recreated through ParcelFileDescriptor.CREATOR, which
                    // gives this process its own descriptor for the file the writer sent.
                    parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, readHeader, ParcelFileDescriptor.CREATOR);
                    break;
                case 4:
                    namespace = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    searchSpec = SafeParcelReader.createParcelable(parcel, readHeader, SearchSpec.CREATOR);
                    break;
                case 6:
                    userHandle = SafeParcelReader.createParcelable(parcel, readHeader, UserHandle.CREATOR);
                    break;
                case 7:
                    timestampMillis = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws when reading overran the declared payload end, which means a field header's size
        // did not match its data.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzbg(callerInfo, databaseName, parcelFileDescriptor, namespace, searchSpec, userHandle, timestampMillis);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbg[size];
    }
}

/*
 * Rebuilds a GetByDocumentIdParcel from a safe-parcel stream. It reads the object header to learn
 * where the object ends, then walks tagged fields up to that end and stores each one in a local
 * chosen by its field id. Finally it passes all seven values to the parcel's constructor. Field
 * ids 1 to 7 must match the ids GetByDocumentIdParcel.writeToParcel uses, but the order in which
 * fields arrive does not matter.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.GetByDocumentIdRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetByDocumentIdCreator implements Parcelable.Creator<GetByDocumentIdParcel> {


    @Override
    public GetByDocumentIdParcel createFromParcel(final Parcel parcel) {
        // Returns the position where this object's fields end; the loop below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A local keeps its default when its field is absent: the long becomes 0 and the boolean
        // false. The object fields stay null, and the constructor's requireNonNull then throws
        // NullPointerException.
        long timestamp = 0;
        zzg callerInfo = null;
        String namespace = null;
        String schemaType = null;
        GetByDocumentIdRequest getByDocumentIdRequest = null;
        UserHandle userHandle = null;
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
                    getByDocumentIdRequest = SafeParcelReader.createParcelable(parcel, readHeader, GetByDocumentIdRequest.CREATOR);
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
                    // Ids this reader does not know are skipped by their encoded size, so a parcel
                    // with extra fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading stopped short of or past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GetByDocumentIdParcel(callerInfo, namespace, schemaType, getByDocumentIdRequest, userHandle, timestamp, flag);
    }

    @Override
    public final GetByDocumentIdParcel[] newArray(int i) {
        return new GetByDocumentIdParcel[i];
    }

}

/*
 * Rebuilds a zzau from a Parcel. The value returned by validateObjectHeader is the end position of
 * the record, and the loop consumes tagged fields until the read position reaches it. Each field
 * is assigned by id to a local that becomes one constructor argument.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.RemoveByDocumentIdRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

    public final class zzav implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel source) {
                // info holds the end offset of this record. It serves both as the loop bound and
                // as the target checked by ensureAtEnd.
                int info = SafeParcelReader.validateObjectHeader(source);
                zzg metadata = null;
                String callerName = null;
                RemoveByDocumentIdRequest request = null;
                UserHandle userHandle = null;
                long timeoutMillis = 0;
                while (source.dataPosition() < info) {
                        // position is the field header, which is passed to each reader so it knows
                        // the field's id and extent.
                        int position = SafeParcelReader.readHeader(source);
                        int index = SafeParcelReader.getFieldId(position);
                        switch (index) {
                                case 1:
                                    metadata = SafeParcelReader.createParcelable(source, position, zzg.CREATOR);
                                    break;
                                case 2: 
                                    callerName = SafeParcelReader.createString(source, position);
                                    break;
                                case 3:
                                    request =
                                    SafeParcelReader.createParcelable(source, position, RemoveByDocumentIdRequest.CREATOR);
                                    break;
                                case 4:
                                    userHandle = SafeParcelReader.createParcelable(source, position, UserHandle.CREATOR);
                                    break;
                                case 5: 
                                    timeoutMillis = SafeParcelReader.readLong(source, position);
                                    break;
                        default:
                            // Unrecognised ids are skipped. As the last branch, this case falls
                            // out of the switch without a break.
                            SafeParcelReader.skipUnknownField(source, position);
                    }
            }
            SafeParcelReader.ensureAtEnd(source, info);
            // A missing field 1 to 4 stays null, and the zzau constructor then throws
            // NullPointerException. A missing field 5 gives a timeout of 0.
            return new zzau(metadata, callerName, request, userHandle, timeoutMillis);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzau[size];
    }
}

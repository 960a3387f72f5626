/*
 * Reconstructs a zzbe from a parcel by matching each field id to the constructor argument that
 * zzbe.writeToParcel wrote under it. Both lists are rebuilt element by element with their element
 * creators. Any id it does not know is skipped, so the read stays aligned.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.AppSearchSchema;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzbf implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        zzg callerInfo = null;
        String databaseName = null;
        ArrayList schemas = null;
        ArrayList visibilityConfigs = null;
        UserHandle userHandle = null;
        // Absent primitive fields default to false, 0 and 0L. Absent object fields stay null, and
        // the zzbe constructor then throws NullPointerException.
        boolean forceOverride = false;
        int version = 0;
        int limit = 0;
        long timestampMillis = 0L;
        // validateObjectHeader returned the payload end. Each pass reads one field header and
        // consumes exactly that field's bytes.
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
                    // createTypedList yields a new ArrayList. Id 3 uses the AppSearchSchema
                    // creator and id 4 the zzaw creator, matching how zzbe writes its two lists.
                    schemas = SafeParcelReader.createTypedList(in, readHeader, AppSearchSchema.CREATOR);
                    break;
                case 4:
                    visibilityConfigs = SafeParcelReader.createTypedList(in, readHeader,
                            com.google.android.gms.appsearch.zzaw.CREATOR);
                    break;
                case 5:
                    forceOverride = SafeParcelReader.readBoolean(in, readHeader);
                    break;
                case 6:
                    version = SafeParcelReader.readInt(in, readHeader);
                    break;
                case 7:
                    userHandle = SafeParcelReader.createParcelable(in, readHeader, UserHandle.CREATOR);
                    break;
                case 8:
                    timestampMillis = SafeParcelReader.readLong(in, readHeader);
                    break;
                case 9:
                    limit = SafeParcelReader.readInt(in, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Throws if the fields consumed more bytes than the object header declared.
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new zzbe(callerInfo, databaseName, schemas, visibilityConfigs, forceOverride, version, userHandle, timestampMillis, limit);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbe[size];
    }
}

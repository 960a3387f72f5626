/*
 * Unmarshals a zzay from a Parcel. After validateObjectHeader gives the record's end, the loop
 * reads one tagged field per pass, decodes it by id with the reader that matches its type, and
 * stores it in a local. Once the end is reached and confirmed, the locals are passed to the zzay
 * constructor.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.ReportUsageRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzaz implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int validatedStart = SafeParcelReader.validateObjectHeader(source);
        zzg metadata = null;
        String packageName = null;
        // Holds field 3, which is passed as the constructor's third argument.
        String schemaName = null;
        ReportUsageRequest request = null;
        // Primitive defaults apply when a field is absent. A parcel without ids 5 and 7 yields
        // false and 0.
        boolean shouldNotify = false;
        UserHandle userHandle = null;
        long timeoutMillis = 0;
        while (source.dataPosition() < validatedStart) {
            int info = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(info)) {
                case 1:
                    metadata = SafeParcelReader.createParcelable(source, info, zzg.CREATOR);
                    break;
                case 2:
                    packageName = SafeParcelReader.createString(source, info);
                    break;
                case 3:
                    schemaName = SafeParcelReader.createString(source, info);
                    break;
                case 4:
                    request = SafeParcelReader.createParcelable(source, info, ReportUsageRequest.CREATOR);
                    break;
                case 5:
                    shouldNotify = SafeParcelReader.readBoolean(source, info);
                    break;
                case 6:
                    userHandle = SafeParcelReader.createParcelable(source, info, UserHandle.CREATOR);
                    break;
                case 7:
                    timeoutMillis = SafeParcelReader.readLong(source, info);
                    break;
                default:
                    // Any other id is skipped, so a record with an extra field 8 still decodes.
                    SafeParcelReader.skipUnknownField(source, info);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, validatedStart);
        // A null left in any object local makes the zzay constructor throw NullPointerException.
        return new zzay(metadata, packageName, schemaName, request, shouldNotify, userHandle, timeoutMillis);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzay[size];
    }    
}

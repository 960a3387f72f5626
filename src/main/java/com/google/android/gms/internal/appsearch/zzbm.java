/*
 * Rebuilds a zzbl from a parcel by matching field ids 1 to 8, as written by zzbl.writeToParcel, to
 * the constructor arguments. Unknown ids are skipped so the read stays aligned.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzbm implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        String namespace = null;
        String id = null;
        String schemaType = null;
        // Absent numeric fields become 0. A parcel without id 4 therefore yields a creation time
        // of 0, not the -1 that zzbk treats as unset.
        long creationTimestampMillis = 0L;
        long ttlMillis = 0L;
        int score = 0;
        // A missing property list stays null and makes the zzbl constructor throw
        // NullPointerException, while a missing parent-type list stays null and is accepted.
        ArrayList properties = null;
        ArrayList parentTypes = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    namespace = SafeParcelReader.createString(in, readHeader);
                    break;
                case 2:
                    id = SafeParcelReader.createString(in, readHeader);
                    break;
                case 3:
                    schemaType = SafeParcelReader.createString(in, readHeader);
                    break;
                case 4:
                    creationTimestampMillis = SafeParcelReader.readLong(in, readHeader);
                    break;
                case 5:
                    ttlMillis = SafeParcelReader.readLong(in, readHeader);
                    break;
                case 6:
                    score = SafeParcelReader.readInt(in, readHeader);
                    break;
                case 7:
                    // Each element is read with zzby.CREATOR, and the zzbl constructor then builds
                    // its name map from these elements.
                    properties = SafeParcelReader.createTypedList(in, readHeader, zzby.CREATOR);
                    break;
                case 8:
                    parentTypes = SafeParcelReader.createStringList(in, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Throws if reading went past the end of this object's payload.
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new zzbl(namespace, id, schemaType, creationTimestampMillis, ttlMillis, score, properties, parentTypes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbl[size];
    }
}

/*
 * Reads a zzaw back out of a Parcel. It validates the header to learn where the record ends, then
 * reads tagged fields in whatever order they appear. Ids 1 to 6 are matched to the six constructor
 * arguments, and any other id is skipped.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.SearchSpec;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzax implements Parcelable.Creator {
	
    @Override
        public final Object createFromParcel(Parcel source) {
			int validatedStart = SafeParcelReader.validateObjectHeader(source);
			zzg metadata = null;
			String packageName = null;
			String queryExpression = null;
			SearchSpec specs = null;
			UserHandle userHandle = null;
			long timeoutMillis = 0;
			while (source.dataPosition() < validatedStart) {
				int info = SafeParcelReader.readHeader(source);
				switch(SafeParcelReader.getFieldId(info)) {
					case 1:
					metadata =
						SafeParcelReader.createParcelable(source, info, zzg.CREATOR);
					break;
					case 2:
					// Fields 2 and 3 are both strings, so swapping their ids here or in zzaw would
					// exchange the package name and the query without any parse error.
					packageName = SafeParcelReader.createString(source, info);
					break;
					case 3:
					queryExpression = SafeParcelReader.createString(source, info);
					break;
					case 4:
					specs = SafeParcelReader.createParcelable(source, info, SearchSpec.CREATOR);
					break;
					case 5:
					userHandle = SafeParcelReader.createParcelable(source, info, UserHandle.CREATOR);
					break;
					case 6:
					timeoutMillis = SafeParcelReader.readLong(source, info);
					break;
					default:
					SafeParcelReader.skipUnknownField(source, info);
					break;
				}
			}
			// Throws if reading stopped short of, or ran past, the recorded end. A missing object
			// field then surfaces as NullPointerException from the zzaw constructor.
			SafeParcelReader.ensureAtEnd(source, validatedStart);
			return new zzaw(metadata, packageName, queryExpression, specs, userHandle, timeoutMillis);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaw[size];
    }
}

/*
 * Rebuilds a zzba from a Parcel. It reads the SafeParcelable header, decodes fields 1 to 6 by id
 * until the recorded end, skips unknown ids, and passes the results to the zzba constructor.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.SearchSpec;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbb implements Parcelable.Creator {
    @Override
	public final Object createFromParcel(Parcel source) {
                int validatedStart = SafeParcelReader.validateObjectHeader(source);
		zzg metadata = null;
		String packageName = null;
		String queryExpression = null;
		SearchSpec searchSpec = null;
		UserHandle userHandle = null;
		// Receives field 6 and is passed as the constructor's last argument, the timeout. It stays
		// 0 if that field is absent.
		long timestampMillis = 0;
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
				queryExpression = SafeParcelReader.createString(source, info);
				break;
				case 4:
				searchSpec = SafeParcelReader.createParcelable(source, info, SearchSpec.CREATOR);
				break;
				case 5:
				userHandle = SafeParcelReader.createParcelable(source, info, UserHandle.CREATOR);
				break;
				case 6:
				timestampMillis = SafeParcelReader.readLong(source, info);
				break;
				default:
				SafeParcelReader.skipUnknownField(source, info);
				break;
			}
		}
		// Throws if the fields consumed do not end exactly at the recorded end.
		SafeParcelReader.ensureAtEnd(source, validatedStart);
                // A null for any of fields 1 to 5 makes the zzba constructor throw
                // NullPointerException.
                return new zzba(metadata, packageName, queryExpression, searchSpec, userHandle, timestampMillis);
	}

    @Override
	public final Object[] newArray(int size) {
		return new zzba[size];
	}
}

/*
 * Holds the same four values as UserTimestampParcel, under the same non-null rules and with the
 * same field ids 1 to 4, but its CREATOR is a zzaa instance.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class UserTimestampRecordParcel extends AbstractSafeParcelable {

    /**
     * Any reader for this class must map ids 1 to 4 exactly as they are written below.
     */
    public static final Parcelable.Creator<UserTimestampRecordParcel> CREATOR =
            new zzaa();
    private final zzg scope;
    private final String namespace;
    private final UserHandle userHandle;
    private final long timestamp;

    public UserTimestampRecordParcel(zzg scope,
                                     String namespace,
                                     UserHandle userHandle,
                                     long timestamp) {
        // Each object argument is checked here, so a null throws NullPointerException at
        // construction instead of at write time.
        this.scope = Objects.requireNonNull(scope);
        this.namespace = Objects.requireNonNull(namespace);
        this.userHandle = Objects.requireNonNull(userHandle);
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        zzg callerInfo = this.scope;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, callerInfo, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.namespace, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.userHandle, i, false);
        SafeParcelWriter.writeLong(parcel, 4, this.timestamp);
        // Finishes the header with the size of all four fields.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

}

/*
 * Holds a scope value, namespace, user handle and a long, each object field non-null, and writes
 * them as safe-parcel ids 1 to 4 that UserTimestampCreator reads back.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class UserTimestampParcel extends AbstractSafeParcelable {

    /**
     * The id numbering must stay the same in both classes.
     */
    public static final Parcelable.Creator<UserTimestampParcel> CREATOR =
            new UserTimestampCreator();
    private final zzg scope;
    private final String namespace;
    private final UserHandle userHandle;
    private final long timestamp;

    public UserTimestampParcel(zzg scope,
                               String namespace,
                               UserHandle userHandle,
                               long timestamp) {
        this.scope = Objects.requireNonNull(scope);
        this.namespace = Objects.requireNonNull(namespace);
        this.userHandle = Objects.requireNonNull(userHandle);
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        zzg callerInfo = this.scope;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Because the constructor checks for null, these writes never drop a field despite the
        // false flag.
        SafeParcelWriter.writeParcelable(parcel, 1, callerInfo, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.namespace, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.userHandle, i, false);
        SafeParcelWriter.writeLong(parcel, 4, this.timestamp);
        // Records the object size in the header begun above.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

}

/*
 * Packs a scope value, a namespace, a start time, an int limit, a user handle, a timestamp and a
 * boolean into a safe parcel as ids 1 to 7 for ScopedRequestCreator to read. Unlike the other
 * parcels here, the namespace may be null.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class ScopedRequestParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ScopedRequestParcel> CREATOR =
            new ScopedRequestCreator();
    private final zzg scope;
    private final String namespace;
    private final long startTime;
    private final int limit;
    private final UserHandle userHandle;
    private final long timestamp;
    private final boolean flag;

    public ScopedRequestParcel(zzg scope,
                               String namespace,
                               long startTime,
                               int limit,
                               UserHandle userHandle,
                               long timestamp,
                               boolean flag) {
        this.scope = Objects.requireNonNull(scope);
        // Not checked for null, unlike scope and userHandle.
        this.namespace = namespace;
        this.startTime = startTime;
        this.limit = limit;
        this.userHandle = Objects.requireNonNull(userHandle);
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        zzg callerInfo = this.scope;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, callerInfo, i, false);
        // Because of the false flag, a null namespace writes no field 2 at all, and the creator
        // then leaves it null. A non-null namespace round-trips unchanged.
        SafeParcelWriter.writeString(parcel, 2, this.namespace, false);
        SafeParcelWriter.writeLong(parcel, 3, this.startTime);
        // No range check is made here; the value, including 0 or a negative number, is written
        // exactly as given.
        SafeParcelWriter.writeInt(parcel, 4, this.limit);
        SafeParcelWriter.writeParcelable(parcel, 5, this.userHandle, i, false);
        SafeParcelWriter.writeLong(parcel, 6, this.timestamp);
        SafeParcelWriter.writeBoolean(parcel, 7, this.flag);
        // Closes the header with the total size; every write must come before this.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

}

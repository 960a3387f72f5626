/*
 * Carries a scope value, namespace, schema type, user handle, a long and a boolean across a parcel
 * boundary as ids 1 to 6, which HandleFlagCreator reads back. All four object fields must be
 * non-null at construction.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class HandleFlagParcel extends AbstractSafeParcelable {

    /**
     * Rebuilds instances on the receiving side; changing any id here needs the same change there.
     */
    public static final Parcelable.Creator<HandleFlagParcel> CREATOR =
            new HandleFlagCreator();
    private final zzg scope;
    private final String namespace;
    private final String schemaType;
    private final UserHandle userHandle;
    private final long timestamp;
    private final boolean flag;

    public HandleFlagParcel(zzg scope,
                            String namespace,
                            String schemaType,
                            UserHandle userHandle,
                            long timestamp,
                            boolean flag) {
        this.scope = Objects.requireNonNull(scope);
        this.namespace = Objects.requireNonNull(namespace);
        this.schemaType = Objects.requireNonNull(schemaType);
        this.userHandle = Objects.requireNonNull(userHandle);
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        zzg scope = this.scope;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Because the constructor checks for null, the false flag never causes a field to be
        // dropped.
        SafeParcelWriter.writeParcelable(parcel, 1, scope, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.namespace, false);
        SafeParcelWriter.writeString(parcel, 3, this.schemaType, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.userHandle, i, false);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.flag);
        // Writes the final size into the header so the reader knows where to stop.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

}

/*
 * Holds the arguments of a get-by-document-id call as immutable fields and writes them as a safe
 * parcel whose field ids 1 to 7 GetByDocumentIdCreator reads back. The constructor rejects null
 * for all five object fields, so a parcel that lacks any of them cannot be rebuilt.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.google.android.gms.appsearch.GetByDocumentIdRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class GetByDocumentIdParcel extends AbstractSafeParcelable {

    /**
     * Rebuilds instances on the receiving side; the two classes must agree on every field id and
     * type.
     */
    public static final Parcelable.Creator<GetByDocumentIdParcel> CREATOR =
            new GetByDocumentIdCreator();
    private final zzg scope;
    private final String namespace;
    private final String schemaType;
    private final GetByDocumentIdRequest request;
    private final UserHandle userHandle;
    private final long timestamp;
    private final boolean flag;

    public GetByDocumentIdParcel(zzg scope,
                                 String namespace,
                                 String schemaType,
                                 GetByDocumentIdRequest request,
                                 UserHandle userHandle,
                                 long timestamp,
                                 boolean flag) {
        this.scope = Objects.requireNonNull(scope);
        this.namespace = Objects.requireNonNull(namespace);
        this.schemaType = Objects.requireNonNull(schemaType);
        this.request = Objects.requireNonNull(request);
        this.userHandle = Objects.requireNonNull(userHandle);
        this.timestamp = timestamp;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        zzg scope = this.scope;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument means a null value would be left out instead of written as null. The
        // constructor's checks keep these fields non-null, so all seven fields are written.
        SafeParcelWriter.writeParcelable(parcel, 1, scope, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.namespace, false);
        SafeParcelWriter.writeString(parcel, 3, this.schemaType, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.request, i, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.userHandle, i, false);
        SafeParcelWriter.writeLong(parcel, 6, this.timestamp);
        SafeParcelWriter.writeBoolean(parcel, 7, this.flag);
        // Back-fills the object size into the header begun above; every field write must come
        // before this call.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

}

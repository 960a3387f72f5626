/*
 * Holds two lists and serialises them indirectly. Both are first written as typed lists, ids 1 and
 * 2, into a temporary parcel. That parcel is then turned into a byte array, and the bytes are
 * passed together with the destination parcel to zzbb.zza.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class TypedListPairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TypedListPairParcel> CREATOR =
            new zzo();

    /**
     * Filled from field 1. It has no null check, so it may be null.
     */
    final List firstList;

    final List secondList;

    public TypedListPairParcel(List firstList,
                               List secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, int i) {
        byte[] marshall;
        // The lists are written into a separate parcel and handed on as raw bytes.
        Parcel obtain = Parcel.obtain();
        try {
            int beginObjectHeader = SafeParcelWriter.beginObjectHeader(obtain);
            // With the false flag a null list writes no field. The list's elements must be
            // Parcelable for writeTypedList.
            SafeParcelWriter.writeTypedList(obtain, 1, this.firstList, false);
            SafeParcelWriter.writeTypedList(obtain, 2, this.secondList, false);
            SafeParcelWriter.finishObjectHeader(obtain, beginObjectHeader);
            // marshall copies the whole temporary parcel into bytes, so it must run before
            // recycle.
            marshall = obtain.marshall();
        } finally {
            // Returns the temporary parcel to the pool even if a write throws; the byte array
            // stays usable afterwards.
            obtain.recycle();
        }
        com.google.android.gms.appsearch.zzbb.zza(parcel, marshall);
    }

}

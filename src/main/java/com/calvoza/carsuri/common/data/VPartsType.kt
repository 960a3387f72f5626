/*
 * Parcels a part type as two strings, id then name, and rebuilds it through CREATOR in that order.
 * VParts embeds these two strings right after its presence flag.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class VPartsType(
    val id: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<VPartsType> {
        override fun createFromParcel(parcel: Parcel): VPartsType {
            // Both strings must be non-null, since a null read throws NullPointerException.
            return VPartsType(
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VPartsType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VPartsType> = Creator()
    }
}

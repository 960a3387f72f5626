/*
 * Writes the three non-null address parts, dong, sido and sigugun, to a Parcel and reads them back
 * in that same order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ServiceAreaKey(
    val dong: String,
    val sido: String,
    val sigugun: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dong)
        parcel.writeString(sido)
        parcel.writeString(sigugun)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceAreaKey> {
        override fun createFromParcel(parcel: Parcel): ServiceAreaKey {
            // The reads follow the dong, sido, sigugun write order; each !! throws if a null
            // string is found at that spot.
            return ServiceAreaKey(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ServiceAreaKey?> {
            return arrayOfNulls(size)
        }
    }
}

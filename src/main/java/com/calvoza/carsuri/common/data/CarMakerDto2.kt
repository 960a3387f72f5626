/*
 * Parcels a maker's id, Korean name and nation as three nullable strings. They are written and
 * read in the same order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CarMakerDto2(
    val id : String?,
    val koreanName : String?,
    val national : String?
): Parcelable{
    /**
     * readString returns null where null was written, so no presence flags are needed here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This order must stay id, koreanName, national to match the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(koreanName)
        parcel.writeString(national)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarMakerDto2> {
        override fun createFromParcel(parcel: Parcel): CarMakerDto2 {
            return CarMakerDto2(parcel)
        }

        override fun newArray(size: Int): Array<CarMakerDto2?> {
            return arrayOfNulls(size)
        }
    }
}

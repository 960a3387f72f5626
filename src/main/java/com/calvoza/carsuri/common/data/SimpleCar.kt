/*
 * Parcels a car's id, Korean name, grade and trim, reading the fields back in the same order that
 * writeToParcel writes them.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class SimpleCar(
    val id: Int,
    val koreanName: String,
    val gradeName: String?,
    val trimName: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(koreanName)
        parcel.writeString(gradeName)
        parcel.writeString(trimName)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleCar> {
        override fun createFromParcel(parcel: Parcel): SimpleCar {
            return SimpleCar(parcel)
        }

        override fun newArray(size: Int): Array<SimpleCar?> {
            return arrayOfNulls(size)
        }
    }
}

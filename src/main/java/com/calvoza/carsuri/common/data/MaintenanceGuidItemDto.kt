/*
 * Holds the four strings of one maintenance-guide entry and carries them through an Android
 * Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceGuidItemDto(
    val item: String,
    val title: String,
    val description: String,
    val image: String
) : Parcelable {
    /**
     * Each read is asserted non-null with !!, so a parcel holding a null string in any slot throws
     * here instead of building an entry.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceGuidItemDto> {
        override fun createFromParcel(parcel: Parcel): MaintenanceGuidItemDto {
            return MaintenanceGuidItemDto(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceGuidItemDto?> {
            return arrayOfNulls(size)
        }
    }
}

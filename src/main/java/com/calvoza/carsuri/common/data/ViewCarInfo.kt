/*
 * Carries a car entry, with selection and visibility flags, through a Parcel. Its ViewCarType is
 * stored as the constant's name.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ViewCarInfo(val content: String, val id: Int, val isSelected : Boolean = false,
                       val type: ViewCarType, val isVisible : Boolean = false) : Parcelable {

    /**
     * Reads fields in writeToParcel's order. valueOf throws IllegalArgumentException if the stored
     * name matches no ViewCarType constant, so renaming a constant breaks reading that name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        ViewCarType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeInt(id)
        dest.writeInt(if (isSelected) 1 else 0)
        // The name is stored, not the ordinal, so reordering constants does not change what is
        // read back.
        dest.writeString(type.name)
        dest.writeInt(if (isVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ViewCarInfo> {
        override fun createFromParcel(parcel: Parcel): ViewCarInfo {
            return ViewCarInfo(parcel)
        }

        override fun newArray(size: Int): Array<ViewCarInfo?> {
            return arrayOfNulls(size)
        }
    }
}

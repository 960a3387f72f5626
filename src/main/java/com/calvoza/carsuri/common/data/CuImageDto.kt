/*
 * Carries an image format and name through an Android Parcel, writing both strings in the order
 * the Parcel constructor reads them back.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CuImageDto(
    var format: String,
    var name: String
) : Parcelable {
    /**
     * Both reads are forced non-null, so a parcel that holds a null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(format)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CuImageDto> {
        override fun createFromParcel(parcel: Parcel): CuImageDto {
            return CuImageDto(parcel)
        }

        override fun newArray(size: Int): Array<CuImageDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps one nullable id string and moves it through a Parcel.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class EmptyDto(
    val id: String?,
) : Parcelable {
    /**
     * readString returns null where null was written, so a null id survives the round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmptyDto> {
            override fun createFromParcel(parcel: Parcel): EmptyDto =
                EmptyDto(parcel)

            override fun newArray(size: Int): Array<EmptyDto?> =
                arrayOfNulls(size)
        }
    }
}

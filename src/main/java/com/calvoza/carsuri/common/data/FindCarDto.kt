/*
 * Carries a birth string, a CarDto and a color string through an Android Parcel, writing and
 * reading them in one fixed order.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class FindCarDto(
    val birth: String?,
    val car: CarDto,
    val color: String?,
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        car = CarDto.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birth)
        // The car goes between the strings, so the Parcel constructor must read birth, the car,
        // then color in this same order.
        car.writeToParcel(parcel, flags)

        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FindCarDto> {
        override fun createFromParcel(parcel: Parcel): FindCarDto {
            return FindCarDto(parcel)
        }

        override fun newArray(size: Int): Array<FindCarDto?> {
            return arrayOfNulls(size)
        }
    }
}

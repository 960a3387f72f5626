/*
 * Parcels three tyre size Ints with no presence flags, since none can be null. writeToParcel and
 * Creator both use the order width, radius, inch.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MyCarTireDto(
    val width: Int,
    val radius: Int,
    val inch: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(radius)
        dest.writeInt(inch)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MyCarTireDto> {
        override fun createFromParcel(parcel: Parcel): MyCarTireDto {
            // Swapping any two reads would silently exchange values, because all three fields are
            // plain Ints.
            return MyCarTireDto(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyCarTireDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyCarTireDto> = Creator()
    }
}

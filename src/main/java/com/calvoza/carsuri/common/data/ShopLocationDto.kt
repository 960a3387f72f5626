/*
 * Parcels a shop's location as a type string plus a list of doubles. Coordinates are written as a
 * count followed by each value, and the Parcel constructor reads them back in that same order.
 * ShopDto embeds this layout directly inside its own parcel.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ShopLocationDto(
    val type: String?,
    val coordinates: List<Double>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        mutableListOf<Double>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readDouble())
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // An empty list writes count 0 and reads back as an empty list, never null.
        parcel.writeInt(coordinates.size)
        coordinates.forEach {
            parcel.writeDouble(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopLocationDto> {
        override fun createFromParcel(parcel: Parcel): ShopLocationDto {
            return ShopLocationDto(parcel)
        }

        override fun newArray(size: Int): Array<ShopLocationDto?> {
            return arrayOfNulls(size)
        }
    }
}

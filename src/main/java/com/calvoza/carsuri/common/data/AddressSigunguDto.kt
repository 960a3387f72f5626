/*
 * Parcels a sigungu id and name as two strings, written and read back in the same order.
 * AddressDto embeds these values directly after its own presence flag.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class AddressSigunguDto(
    val id: String?,
    val sigugun: String?,
): Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressSigunguDto> {
            // There is no presence flag here, so a null id or name relies on Parcel's own null
            // string handling.
            override fun createFromParcel(parcel: Parcel): AddressSigunguDto {
                return AddressSigunguDto(
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<AddressSigunguDto?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(sigugun)
    }


}

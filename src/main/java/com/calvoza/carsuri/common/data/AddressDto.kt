/*
 * Carries an address record, with an optional nested sigungu entry, across Android parcels. It
 * writes three strings, then a presence flag. When the flag is 1, the nested object's fields
 * follow inline in the same parcel.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class AddressDto(
    val id: String?,
    val abb: String?,
    val sido: String?,
    val sigungus: AddressSigunguDto?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressDto> {
            override fun createFromParcel(parcel: Parcel): AddressDto {
                // Fields are read in exactly the order writeToParcel wrote them. A flag of 0 gives
                // a null sigungus; any other value reads the nested strings.
                return AddressDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null
                    else AddressSigunguDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AddressDto?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(abb)
        parcel.writeString(sido)
        flags.run {
            if(sigungus == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // Inside run, this refers to flags, so the caller's flags are passed on to the
                // nested write.
                sigungus?.writeToParcel(parcel, this)
            }
        }
    }

}

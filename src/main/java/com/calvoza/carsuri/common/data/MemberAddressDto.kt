/*
 * Lets an address record be written to and rebuilt from an Android Parcel. The Parcel constructor,
 * reached through CREATOR, must read values in exactly the order writeToParcel writes them, or
 * every later field shifts.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class MemberAddressDto(
    val address: String,
    val created: String,
    val dong: String,
    val id: String,
    val isDefault: Boolean?,
    val sido: String,
    val sigugun: String,
    val detailAddress: String?
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. The !! throws if a required string was written as
     * null. isDefault reads a flag and then a value, so 1,0 gives false and 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(created)
        parcel.writeString(dong)
        parcel.writeString(id)
        // Presence flag first, then the value when present
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefault) 1 else 0)
        }
        parcel.writeString(sido)
        parcel.writeString(sigugun)
        parcel.writeString(detailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by name to recreate instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MemberAddressDto> {
        override fun createFromParcel(parcel: Parcel): MemberAddressDto {
            return MemberAddressDto(parcel)
        }

        override fun newArray(size: Int): Array<MemberAddressDto?> {
            return arrayOfNulls(size)
        }
    }
}

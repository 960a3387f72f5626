/*
 * Carries a car manager's profile, with an optional nested AdminDeviceDto, through an Android
 * Parcel. Each nullable Boolean, the nested object and the Int rank are written after a presence
 * flag, 1 or 0, while the strings are written directly because Parcel can store null strings. The
 * Parcel constructor must read in exactly the order writeToParcel writes, and CREATOR hands that
 * constructor to the framework.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CarManagerDto(val activities: Boolean?, val adminDevices: AdminDeviceDto?, val freelancer: Boolean?, val id: String?, val name: String?, val phone: String?, val profileImageUrl: String?, val rank: Int?):Parcelable {
    // reading data from parcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else AdminDeviceDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    // writing data to parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0, while false writes 1 then 0, so the reader can tell a missing value
        // from false.
        if (activities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (activities) 1 else 0)
        }

        if (adminDevices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object is written inline here, and the constructor reads it back through
            // AdminDeviceDto.CREATOR at the same position.
            adminDevices.writeToParcel(dest, flags)
        }

        if (freelancer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (freelancer) 1 else 0)
        }

        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(profileImageUrl)

        // A rank of 0 is written as 1, 0, which keeps it distinct from null.
        if (rank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rank)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarManagerDto> = object : Parcelable.Creator<CarManagerDto> {
            override fun createFromParcel(parcel: Parcel): CarManagerDto {
                return CarManagerDto(parcel)
            }

            // size
            override fun newArray(p0: Int): Array<CarManagerDto?> {
                return arrayOfNulls(p0)
            }

        }
    }
}

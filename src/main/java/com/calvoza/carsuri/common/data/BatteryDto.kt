/*
 * Packs battery details into an Android Parcel and rebuilds them from it. writeToParcel and the
 * Parcel constructor, reached through CREATOR, must walk the four fields in the same order. Each
 * nullable Long goes behind an int flag that says whether a value follows.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class BatteryDto(
    val introPageUrl: String,
    val ampare: Long?,
    val plusPosition: String?,
    val order: Long?
) : Parcelable {
    /**
     * readString()!! throws on a null URL, which writeToParcel cannot produce because the field is
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().run {
            // A flag of 0 means ampare was null and no Long follows; any other flag reads the next
            // Long, so flag 1 then 40 gives 40.
            if (this == 0) null else parcel.readLong()
        },
        parcel.readString(),
        parcel.readInt().run {
            // Same flag rule as for ampare, with the test written the other way round.
            if (this != 0) parcel.readLong() else null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(introPageUrl)
        if (ampare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ampare)
        }
        parcel.writeString(plusPosition)
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatteryDto> {
        override fun createFromParcel(parcel: Parcel): BatteryDto {
            return BatteryDto(parcel)
        }

        override fun newArray(size: Int): Array<BatteryDto?> {
            return arrayOfNulls(size)
        }
    }

}

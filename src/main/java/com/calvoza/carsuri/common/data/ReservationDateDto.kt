/*
 * Holds a mutable nullable Long date and a wish-time string, and writes them to a Parcel with a
 * presence flag before the Long.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ReservationDateDto(
    var date: Long? = null,
    var wishTime: String = ""
) : Parcelable {
    /**
     * The !! throws on a null string, but writeToParcel only ever writes the non-null wishTime.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // date!! is needed because a var property cannot be smart-cast.
        if ( date == null ) dest.writeInt(0)
        else { dest.writeInt(1); dest.writeLong(date!!) }
        dest.writeString(wishTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationDateDto> {
        override fun createFromParcel(parcel: Parcel): ReservationDateDto {
            return ReservationDateDto(parcel)
        }

        override fun newArray(size: Int): Array<ReservationDateDto?> {
            return arrayOfNulls(size)
        }
    }
}

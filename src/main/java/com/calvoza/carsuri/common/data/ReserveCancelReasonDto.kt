/*
 * Holds why and by whom a reservation was cancelled, along with its order number and travel
 * expenses, and flattens it to a Parcel so it can pass between Android components. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ReserveCancelReasonDto(
    val cancelType: String?,
    val creator: String?,
    val message: String?,
    val orderNumber: Int?,
    val registDatetime: String?,
    val travelExpenses: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            // orderNumber arrives as a presence flag, and the value follows only when that flag is
            // nonzero, so a missing number comes back as null rather than 0.
            when(readInt()) {
                0 -> null
                else -> readInt()
            }
        },
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelType)
        parcel.writeString(creator)
        parcel.writeString(message)
        orderNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(orderNumber)
        } ?: parcel.writeInt(0)
        parcel.writeString(registDatetime)
        parcel.writeInt(travelExpenses)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReserveCancelReasonDto> {
            override fun createFromParcel(parcel: Parcel): ReserveCancelReasonDto {
                return ReserveCancelReasonDto(parcel)
            }

            override fun newArray(size: Int): Array<ReserveCancelReasonDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Packs four price totals into an Android Parcel as plain ints and rebuilds them through CREATOR.
 * All fields are non-null, so no presence flags are written. Reading must still follow the gas,
 * maintenance, repair, total order of writeToParcel.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class BookSummaryDto(
    val gasPrice: Int,
    val maintenancePrice: Int,
    val repairPrice: Int,
    val totalPrice: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gasPrice)
        parcel.writeInt(maintenancePrice)
        parcel.writeInt(repairPrice)
        // totalPrice is stored as given, not computed from the other three.
        parcel.writeInt(totalPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookSummaryDto> {
        override fun createFromParcel(parcel: Parcel): BookSummaryDto {
            return BookSummaryDto(parcel)
        }

        override fun newArray(size: Int): Array<BookSummaryDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Bundles a reservation's type, title, optional purchase count, order number and status so it can
 * travel in a Parcel. The type is written by enum name and restored with valueOf. Only
 * purchaseCount may be null, and it is marked by a leading presence int.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ProgressingReservationObject(
    val type: ProgressingType,
    val title: String,
    val purchaseCount: Int?,
    val orderNumber: String,
    val status: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        ProgressingType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        purchaseCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(orderNumber)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressingReservationObject> {
        override fun createFromParcel(parcel: Parcel): ProgressingReservationObject {
            return ProgressingReservationObject(parcel)
        }

        override fun newArray(size: Int): Array<ProgressingReservationObject?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries the result of a reservation and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in declaration order and CREATOR.createFromParcel reads them
 * back in that same order, so both must be changed together.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class ReserveResultDto(
    val applink:String?,
    val orderNumber:Int? = null,
    val paymentNumber:Long = 0L,
    val orderId: Int? = null,
    val paymentUrl:String = ""
): Parcelable {
    companion object CREATOR: Parcelable.Creator<ReserveResultDto> {
        override fun createFromParcel(parcel: Parcel): ReserveResultDto {
            // Each read must match the type of the matching write: paymentNumber is read with
            // readLong because it was written with writeLong.
            return ReserveResultDto(
                parcel.readString(),
                // nullable values are preceded by a presence flag
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readLong(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReserveResultDto?> {
            return arrayOfNulls<ReserveResultDto?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(applink)
        // A null orderNumber writes only a 0 flag, while 42 writes 1 and then 42.
        orderNumber?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeLong(paymentNumber)
        orderId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(paymentUrl)
    }
}

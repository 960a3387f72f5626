/*
 * Parcelable payment record that is nested inside OrderDto's parcel. Its reader and writer use the
 * same field order, and the nullable amount is preceded by a 0/1 presence flag.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class OrderPaymentDto (
    val paymentMethod: String?,
    val amount: Int?,
    val regdate: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderPaymentDto> {
        override fun createFromParcel(parcel: Parcel): OrderPaymentDto {
            val paymentMethod = parcel.readString()
            // A 0 flag means amount was null and no value follows, otherwise the next int is the
            // amount.
            val amount = if (parcel.readInt() == 0) null else parcel.readInt()
            val regdate = parcel.readString()
            return OrderPaymentDto(paymentMethod, amount, regdate)
        }
        override fun newArray(size: Int): Array<OrderPaymentDto?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentMethod)
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amount)
        }
        dest.writeString(regdate)
    }
}

/*
 * Parcelable refund record that OrderDto writes after its payment record. Fields are written and
 * read in one fixed order, each nullable Int is preceded by a 0/1 presence flag, and strings are
 * written directly.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class OrderRefundDto (
    val refundPaymentMethod : String?,
    val refundAmount : Int?,
    val shippingFee : Int?,
    val regdate : String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderRefundDto> {
        override fun createFromParcel(parcel: Parcel): OrderRefundDto {
            val refundPaymentMethod = parcel.readString()
            // Each nullable Int takes one int when null and two when present, so refundAmount 5000
            // with a null shippingFee is read as 1, 5000, 0.
            val refundAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            val shippingFee = if (parcel.readInt() == 0) null else parcel.readInt()
            val regdate = parcel.readString()
            return OrderRefundDto(refundPaymentMethod, refundAmount, shippingFee, regdate)
        }
        override fun newArray(size: Int): Array<OrderRefundDto?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Must mirror createFromParcel's read order, field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(refundPaymentMethod)
        if (refundAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(refundAmount)
        }
        if (shippingFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(shippingFee)
        }
        dest.writeString(regdate)
    }
}

/*
 * Describes one voucher line of a purchase as a voucher id, a quantity and an optional amount. It
 * is flattened into a Parcel so it can be nested in RequestPurchaseUserDto's item list.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class RequestVoucherItemDto(
    val voucherId: Int,
    val quantity: Int,
    @Expose
    val amount: Long? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeUnless { it == 0 }?.let {
            // Read only when the flag is nonzero, so a 0 flag leaves amount null.
            parcel.readLong()
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(voucherId)
        parcel.writeInt(quantity)
        // Writes a 1 flag before the value or a lone 0, matching the constructor's read.
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestVoucherItemDto> {
        override fun createFromParcel(parcel: Parcel): RequestVoucherItemDto {
            return RequestVoucherItemDto(parcel)
        }

        override fun newArray(size: Int): Array<RequestVoucherItemDto?> {
            return arrayOfNulls(size)
        }
    }
}

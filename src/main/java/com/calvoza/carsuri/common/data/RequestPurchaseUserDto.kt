/*
 * Holds a purchase request's buyer, payment and voucher details and flattens them into an Android
 * Parcel so they can be passed between components. writeToParcel and the Parcel constructor must
 * use the same field order: amount, appUri, a flag then billKeyId, cardQuota, payMethod,
 * phoneNumber, returnUrl, userName, and then the voucher count followed by each item.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class RequestPurchaseUserDto(
    val amount: Long,
    var appUri: String?,
    var billKeyId: Int?,
    var cardQuota: String?,
    var payMethod: String,
    var phoneNumber: String,
    var returnUrl: String,
    var userName: String,
    var voucherItems: List<RequestVoucherItemDto>,
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; each !! throws if a required
     * string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().takeUnless { it == 0 }?.let {
            // Reached only when the flag just read was nonzero, so a 0 flag gives a null
            // billKeyId.
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<RequestVoucherItemDto>().apply {
            // Reads the item count first and then builds that many items, so a count of 0 gives an
            // empty list.
            repeat(parcel.readInt()) {
                add(RequestVoucherItemDto.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeString(appUri)
        // presence flag (0 = null), followed by the value when present
        val billKeyId = billKeyId
        if (billKeyId != null) {
            parcel.writeInt(1)
            parcel.writeInt(billKeyId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cardQuota)
        parcel.writeString(payMethod)
        parcel.writeString(phoneNumber)
        parcel.writeString(returnUrl)
        parcel.writeString(userName)
        // The constructor needs this count to know how many items follow.
        parcel.writeInt(voucherItems.size)
        voucherItems.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestPurchaseUserDto> {
        override fun createFromParcel(parcel: Parcel): RequestPurchaseUserDto {
            return RequestPurchaseUserDto(parcel)
        }

        override fun newArray(size: Int): Array<RequestPurchaseUserDto?> {
            return arrayOfNulls(size)
        }
    }
}

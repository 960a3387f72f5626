/*
 * Parcelable cash receipt request. writeToParcel writes the four strings in declaration order, and
 * the Parcel constructor reads them back in that same order, so both sides must change together.
 * Only phoneNumber and userName carry Gson's @Expose.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class CashReceiptRequestDto constructor(
    @Expose
    val phoneNumber:String?,
    val receiptType: String,
    val receiptTypeNo: String,
    @Expose
    val userName: String?
) : Parcelable {
    /**
     * receiptType and receiptTypeNo are non-null, so reading a null for either throws
     * NullPointerException through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(receiptType)
        parcel.writeString(receiptTypeNo)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashReceiptRequestDto> {
        override fun createFromParcel(parcel: Parcel): CashReceiptRequestDto {
            return CashReceiptRequestDto(parcel)
        }

        override fun newArray(size: Int): Array<CashReceiptRequestDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Packs a coupon inquiry into a Parcelable: the car, address parts, selected package and product
 * ids, phone, reservation time, bought coupons and total amount. The Parcel stores no field names,
 * so writeToParcel and the Parcel constructor must handle every field in the same order and with
 * the same types.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CouponInquiryDTO(
    var carId: String,
    val carNumber: String,
    val sido: String?,
    val sigugun: String?,
    val dong: String?,
    val packageIds: ArrayList<Int>,
    val productIds: ArrayList<Int>,
    val phoneNumber: String?,
    val reserveDatetime: String?,
    val buyCoupons: ArrayList<Int>,
    val totalAmount: Int,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        parcel.readString(),
        parcel.readString(),
        ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carId)
        parcel.writeString(carNumber)
        parcel.writeString(sido)
        parcel.writeString(sigugun)
        parcel.writeString(dong)

        // The size goes before the elements so that the reading constructor knows how many ints to
        // take for each list.
        parcel.writeInt(packageIds.size)
        packageIds.forEach { parcel.writeInt(it) }
        parcel.writeInt(productIds.size)
        productIds.forEach { parcel.writeInt(it) }

        parcel.writeString(phoneNumber)
        parcel.writeString(reserveDatetime)

        parcel.writeInt(buyCoupons.size)
        buyCoupons.forEach { parcel.writeInt(it) }
        parcel.writeInt(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponInquiryDTO> {
        override fun createFromParcel(parcel: Parcel): CouponInquiryDTO {
            return CouponInquiryDTO(parcel)
        }

        override fun newArray(size: Int): Array<CouponInquiryDTO?> {
            return arrayOfNulls(size)
        }
    }
}

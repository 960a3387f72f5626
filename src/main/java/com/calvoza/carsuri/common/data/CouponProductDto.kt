/*
 * Parcels a product's sequence, type, id and coupon id. Each nullable Int is written with a
 * leading flag so that a null survives the round trip.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

data class CouponProductDto(
    val sequence: Int?,
    val productType: String?,
    val productId: String?,
    val couponId: Int?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes only the 0 flag, which matches the constructor skipping the value
        // read.
        sequence?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
        parcel.writeString(productType)
        parcel.writeString(productId)
        couponId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponProductDto> {
        override fun createFromParcel(parcel: Parcel): CouponProductDto {
            return CouponProductDto(parcel)
        }

        override fun newArray(size: Int): Array<CouponProductDto?> {
            return arrayOfNulls(size)
        }
    }
}

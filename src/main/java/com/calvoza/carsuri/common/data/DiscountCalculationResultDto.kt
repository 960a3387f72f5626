/*
 * Holds a calculated amount, its discount and an optional per-coupon list, and flattens them into
 * a Parcel in an order the constructor reads back.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 할인 계산 결과 DTO
 */
data class DiscountCalculationResultDto(
    val amount: Int,
    val discountAmount: Int,
    val perCoupons: List<PerCoupon>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<PerCoupon>(size)
            repeat(size) {
                list.add(PerCoupon.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeInt(discountAmount)
        if (perCoupons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perCoupons.size)
            // Entries follow the size directly, so the constructor reads exactly size entries back
            // through PerCoupon.CREATOR.
            perCoupons.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscountCalculationResultDto> {
            override fun createFromParcel(parcel: Parcel): DiscountCalculationResultDto =
                DiscountCalculationResultDto(parcel)

            override fun newArray(size: Int): Array<DiscountCalculationResultDto?> =
                arrayOfNulls(size)
        }
    }
}

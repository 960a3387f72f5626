package com.calvoza.carsuri.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A product offered for (or booked in) a runoil reservation, with its price and benefits. The
 * vars after buyCoupon are screen state: selection, the 1+1 (twice) coupon choice and completion.
 */
data class ReserveProductDto(
    val product: ProductDto,
    val price: Int,
    val onePlusOne: OnePlusOneDto?,
    val discounts: List<ReserveProductDiscountsDto>?,
    val maxDiscountPercent: Int?,
    val maxDiscountPrice: Int?,
    val maxDiscountTitle: String?,
    val additionalBenefitPoint: Int?,
    val saveExpectedPoints: Int?,
    val buyCoupon: Long?,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = true,
    var isSelectTwiceCoupon: Boolean? = null,
    var isServiceComplete: Boolean? = null
) : Parcelable {

    /** The name some screens use for isSelectTwiceCoupon. */
    var selectTwiceCoupon: Boolean?
        @JvmName("getSelectTwiceCouponAlias") get() = isSelectTwiceCoupon
        @JvmName("setSelectTwiceCouponAlias") set(value) { isSelectTwiceCoupon = value }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(
            product, price, onePlusOne, discounts, maxDiscountPercent, maxDiscountPrice,
            maxDiscountTitle, additionalBenefitPoint, saveExpectedPoints, buyCoupon, isSelected,
            isEnabled, isSelectTwiceCoupon, isServiceComplete
        ).forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReserveProductDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ReserveProductDto {
            val v = List(14) { parcel.readValue(ReserveProductDto::class.java.classLoader) }
            return ReserveProductDto(
                v[0] as ProductDto, v[1] as Int, v[2] as OnePlusOneDto?,
                v[3] as List<ReserveProductDiscountsDto>?, v[4] as Int?, v[5] as Int?, v[6] as String?,
                v[7] as Int?, v[8] as Int?, v[9] as Long?, v[10] as Boolean, v[11] as Boolean,
                v[12] as Boolean?, v[13] as Boolean?
            )
        }

        override fun newArray(size: Int): Array<ReserveProductDto?> = arrayOfNulls(size)
    }
}

/*
 * Coupon data whose Parcelable code is generated by Parcelize; discounts defaults to 0 when
 * omitted.
 */
package com.calvoza.carsuri.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UseDownloadCouponDto(
    val couponId: Long?,
    val couponType: String?,
    val discountType: String?,
    val discounts: Int = 0,
    val downloadCouponId: Long?,
    val explain: String?,
    val title: String?
) : Parcelable

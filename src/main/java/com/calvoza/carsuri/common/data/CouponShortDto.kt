/*
 * Holds a coupon's id, cash-receipt flag and two lists of white-list entries.
 */
package com.calvoza.carsuri.common.data

data class CouponShortDto(
    val couponWhiteList: List<CouponWhiteListDto>,
    val id: Int?,
    val linkedCoupons: List<CouponWhiteListDto>,
    val isCashReceipt: Boolean?
)

/*
 * Pairs a downloaded user coupon with its external and registered flags.
 */
package com.calvoza.carsuri.common.data

data class DownloadCouponResponse(
    val isExternal: Boolean,
    val isRegistered: Boolean,
    val userCoupon: UserCouponsDto,
) {
}

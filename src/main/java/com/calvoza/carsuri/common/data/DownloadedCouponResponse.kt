package com.calvoza.carsuri.common.data

/**
 * 유저쿠폰 가져오기 API 응답
 */
data class DownloadedCouponResponse(
    val sequence: Long,
    val coupon: CouponDto,
)

/*
 * Holds one coupon code record, with its validity window, audit timestamps and status kept as
 * unparsed strings.
 */
package com.calvoza.carsuri.common.data

/**
 * Every field is nullable and has no default, so callers must pass each value, even if only null.
 */
data class CouponCodeDto(
    val code: String?,
    val codeExpireEndDate: String?,
    val codeExpireStartDate: String?,
    val couponId: Int?,
    val createdAt: String?,
    val createdBy: String?,
    val memo: String?,
    val modifiedAt: String?,
    val modifiedBy: String?,
    val multiCreateCount: Int?,
    val offerCount: Int?,
    val published: Boolean?,
    val share: Boolean?,
    val status: String?,
    val usedAt: String?
)

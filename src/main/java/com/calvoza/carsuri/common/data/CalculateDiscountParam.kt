/*
 * Immutable request value bundling address, car, phone number, coupon and product or package
 * selections for a discount calculation.
 */
package com.calvoza.carsuri.common.data

/**
 * reserveDate is the only nullable field, so every other value must be supplied.
 */
data class CalculateDiscountParam(
    val addressSido: String,
    val addressSigugun: String,
    val addressUpmeandong: String,
    val buyCoupons: List<Int>,
    val carId: Int,
    val carNumber: String,
    val downloadedCouponsToUse: List<Int>,
    val phoneNumber: String,
    val productIds: List<Int>,
    val packageIds: List<Int>,
    val reserveDate: String?,
)

/*
 * Carries a repurchase flag plus Long purchase counts by car and phone.
 */
package com.calvoza.carsuri.common.data

data class ReviewReserveDto(
    val isRepurchase: Boolean,
    val countPurchaseByCar: Long,
    val countPurchaseByPhone: Long
)

/*
 * Describes a payment: type, optional order and payment numbers, method, URL and amount.
 */
package com.calvoza.carsuri.common.data

data class PurchasePaymentDto(
    val type: String,
    val orderNumber: Long?,
    val paymentNumber: Long?,
    val paymentMethod: String,
    val paymentUrl: String,
    val amount: Int
)

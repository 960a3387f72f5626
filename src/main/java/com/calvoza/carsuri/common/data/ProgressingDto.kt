/*
 * Holds an order's attention message, number, simple products and status text.
 */
package com.calvoza.carsuri.common.data

data class ProgressingDto (
    val attentionMessage: String,
    val orderNumber: Int,
    val simpleProducts: List<SimpleProductTypeDto>,
    val status: String
)

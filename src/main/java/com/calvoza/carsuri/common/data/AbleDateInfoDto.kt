/*
 * Holds one day's reservation availability; discounts default to null when omitted.
 */
package com.calvoza.carsuri.common.data

data class AbleDateInfoDto(
    val date: Long,
    val ableReserve: Boolean,
    val impossibleMessage: String,
    val kindMessage: String,
    val discounts: List<ReserveProductDiscountsDto>? = null,
)

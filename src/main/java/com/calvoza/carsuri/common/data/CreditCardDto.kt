/*
 * Top-level wrapper that holds one non-null credit card result object.
 */
package com.calvoza.carsuri.common.data

data class CreditCardDto (
    val result : CreditCardResultDto
)

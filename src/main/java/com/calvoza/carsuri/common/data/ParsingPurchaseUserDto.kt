/*
 * Wraps a non-null list of RequestVoucherItemDto under the cartItems field.
 */
package com.calvoza.carsuri.common.data

data class ParsingPurchaseUserDto(
    val cartItems: List<RequestVoucherItemDto>,
)

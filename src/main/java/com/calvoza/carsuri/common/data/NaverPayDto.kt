/*
 * Holds one payment identifier, which is null when it is absent.
 */
package com.calvoza.carsuri.common.data

data class NaverPayDto(
    val naverPaymentId: String?
)

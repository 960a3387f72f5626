/*
 * Pairs a phone number with an auth number as plain data.
 */
package com.calvoza.carsuri.common.data

data class FindIdDto(
    val phoneNumber: String,
    val authNumber: String,
)

/*
 * Groups an email, phone number and auth number as plain data.
 */
package com.calvoza.carsuri.common.data

data class FindPasswordDto(
    val email: String,
    val phoneNumber: String,
    val authNumber: String,
)

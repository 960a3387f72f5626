/*
 * Pairs a non-null auth number with its expireSec value and is not Parcelable.
 */
package com.calvoza.carsuri.common.data

data class AuthPhoneDto(
    val authNumber: String,
    val expireSec: Int,
)

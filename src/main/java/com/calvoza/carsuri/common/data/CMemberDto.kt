/*
 * Immutable member record; data-class equality compares every field, including passwd.
 */
package com.calvoza.carsuri.common.data

data class CMemberDto(
    val authPhoneNumber: String,
    val handphone: String,
    val id: String,
    val nickname: String,
    val passwd: String,
    val recommendCode: String?
)

/*
 * Wraps the result code, message and profile details of a profile lookup.
 */
package com.calvoza.carsuri.common.data

data class NaverUserProfile(
    val resultcode: String,
    val message: String,
    val response: NaverUserProfileInfo
)

/*
 * Holds a member's contact and profile fields; strings mostly default to empty, but nullable name
 * has no default.
 */
package com.calvoza.carsuri.common.data

data class CuSocialMemberDto(
    val authPhoneNumber: String = "",
    val email: String = "",
    val handphone: String = "",
    val memberKey: String = "",
    val name: String?,
    val nickname: String = "",
    val profileImageUrl: String? = "",
    val socialLocation: String = "",
    val recommendCode: String? = null
)

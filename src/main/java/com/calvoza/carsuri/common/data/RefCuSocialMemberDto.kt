/*
 * Pairs a member key with a location string, and is not Parcelable, unlike the RefCu types above.
 */
package com.calvoza.carsuri.common.data

data class RefCuSocialMemberDto(
    val memberKey: String,
    val socialLocation: String
)

/*
 * Holds a push payload, which always has an appLink while every other field may be null.
 */
package com.calvoza.carsuri.common.data

data class BasePushPayloadDto(
    val appLink: String,
    val contents: String?,
    val creationTime: String?,
    val id: String?,
    val messageType: String?,
    val title: String?,
    val userId: String?,
)

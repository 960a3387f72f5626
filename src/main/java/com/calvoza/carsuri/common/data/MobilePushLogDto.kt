/*
 * Holds one logged push message and its payload; only the read flag can change after construction.
 */
package com.calvoza.carsuri.common.data

data class MobilePushLogDto(
    val messageId: String,
    val content: String?,
    val createdAt: String,
    val memberId: String?,
    val payload: BasePushPayloadDto,
    var read: Boolean?,
    val title: String?,
    val to: String?
)

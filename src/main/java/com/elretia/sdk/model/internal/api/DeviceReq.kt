package com.elretia.sdk.model.internal.api

import com.squareup.moshi.JsonClass

/**
 * The device as sent to the server (DeviceReqJsonAdapter gives the snake_case names).
 * removeUserId = true detaches the user from this device.
 */
@JsonClass(generateAdapter = true)
data class DeviceReq(
    val deviceId: String,
    val gaid: String? = null,
    val appSetId: String? = null,
    val appLocalId: String? = null,
    val token: String? = null,
    val properties: Map<String, Any?>? = null,
    val removeUserId: Boolean? = null,
    val platform: String = "android",
)

package com.elretia.sdk.model.internal

/**
 * The identifiers the server knows this device by (see getDeviceId for which one wins), and its
 * push token.
 */
data class Device(
    val gaid: String?,
    val appSetId: String?,
    val appLocalId: String?,
    val token: String? = null,
)

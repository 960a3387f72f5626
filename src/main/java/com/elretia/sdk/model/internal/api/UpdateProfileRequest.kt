package com.elretia.sdk.model.internal.api

import com.squareup.moshi.Json

/**
 * Ties the user to the device; timestamp is stamped when the update is queued.
 */
data class UpdateProfileRequest(
    @Json(name = "user_id")
    val userId: String?,
    val device: DeviceReq,
    var timestamp: String? = null,
) : IngestRequest

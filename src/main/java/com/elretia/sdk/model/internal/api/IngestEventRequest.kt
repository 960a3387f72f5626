package com.elretia.sdk.model.internal.api

import com.elretia.sdk.utils.getNow
import com.squareup.moshi.JsonClass

/**
 * One tracked event; IngestEventRequestJsonAdapter gives the JSON names. The timestamp defaults to
 * the time the request is made.
 */
@JsonClass(generateAdapter = true)
data class IngestEventRequest(
    val id: String?,
    val name: String,
    val userId: String?,
    val device: DeviceReq,
    val properties: Map<String, Any>?,
    val timestamp: String? = getNow(),
) : IngestRequest

/*
 * Holds a JSON body with a project ID, an optional user ID, a nested DeviceReq, and an optional
 * event name and properties, under snake_case keys.
 */
package com.elretia.sdk.model.internal.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchCampaignReq(
    @Json(name = "project_id")
    val projectId: String,
    @Json(name = "user_id")
    val userId: String?,
    val device: DeviceReq,
    @Json(name = "event_name")
    val eventName: String?,
    @Json(name = "event_properties")
    val eventProperties: Map<String, Any?>?,
)

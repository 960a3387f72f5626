/*
 * Identifies an in-app message click by campaign, message and location, with an optional URL.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InAppClickParams(
    val campaignId: String,
    val messageId: String,
    val locationId: String,
    val url: String? = null,
)

/*
 * Holds a required campaignId and an optional hideType defaulting to null.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InAppHideParams(
    val campaignId: String,
    val hideType: String? = null
)

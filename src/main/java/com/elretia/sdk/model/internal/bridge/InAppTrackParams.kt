/*
 * Holds a required eventName and optional eventProperties whose values may themselves be null.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InAppTrackParams(
    val eventName: String,
    val eventProperties: Map<String, Any?>? = null,
)

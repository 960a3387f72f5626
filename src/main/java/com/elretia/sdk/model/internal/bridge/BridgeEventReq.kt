/*
 * Pairs an event name with its properties for JSON exchange.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BridgeEventReq(
    val eventName: String,
    val eventProperties: Map<String, Any>,
)

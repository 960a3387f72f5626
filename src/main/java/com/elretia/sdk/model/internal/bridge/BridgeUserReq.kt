/*
 * Pairs a user ID with its properties for JSON exchange.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BridgeUserReq(
    val userId: String,
    val userProperties: Map<String, Any>,
)

/*
 * Pairs a campaignId with a messageId, both required and non-null.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InAppImpressionParams(
    val campaignId: String,
    val messageId: String,
)

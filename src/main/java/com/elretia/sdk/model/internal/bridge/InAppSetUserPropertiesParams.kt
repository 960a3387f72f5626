/*
 * Wraps a required map from user property names to non-null values.
 */
package com.elretia.sdk.model.internal.bridge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InAppSetUserPropertiesParams(
    val userProperties: Map<String, Any>,
)

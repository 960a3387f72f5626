/*
 * Generic envelope pairing an integer code and message with typed data.
 */
package com.elretia.sdk.model.internal.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerResponse<T>(
    val code: Int,
    val message: String,
    val data: T,
)

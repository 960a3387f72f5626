/*
 * Holds the SDK-wide Moshi instance and logger as top-level values, plus helpers that convert
 * through an explicitly given adapter.
 */
package com.elretia.sdk.utils

import com.elretia.sdk.client.api.FetchCampaignLoggerOne
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The SDK's Moshi: the checked-in generated adapters, and reflection for the models that have
 * none.
 */
internal val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

/**
 * One shared instance, created along with the file's other top-level values.
 */
internal val logger: ElretiaLogger = FetchCampaignLoggerOne()

/**
 * The adapter is passed in because T is erased at run time and cannot choose an adapter itself.
 */
internal fun <T> serialize(value: T, adapter: JsonAdapter<T>): String = adapter.toJson(value)

/**
 * Throws when the text is not JSON of the adapter's type, or is the JSON null.
 */
internal fun <T> String.deserialize(adapter: JsonAdapter<T>): T =
    adapter.fromJson(this) ?: throw JsonDataException("null where a value was expected")

package com.elretia.sdk.utils

import com.squareup.moshi.JsonClass

/**
 * A pair that Moshi can store, through PairEntryJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class PairEntry<A, B>(
    val first: A,
    val second: B,
)

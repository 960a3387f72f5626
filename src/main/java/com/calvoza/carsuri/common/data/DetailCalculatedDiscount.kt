/*
 * Titled discount amount; Moshi reads JSON key discountPrice into discount.
 */
package com.calvoza.carsuri.common.data

import com.squareup.moshi.Json

data class DetailCalculatedDiscount(
    val title: String,
    @Json(name = "discountPrice") val discount: Int
)

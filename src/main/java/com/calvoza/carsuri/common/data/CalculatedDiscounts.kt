/*
 * Discount calculation result; Moshi maps the @Json key names onto the shorter property names.
 */
package com.calvoza.carsuri.common.data

import com.squareup.moshi.Json

/**
 * details and expectedAccumulatedPoint may be null.
 */
data class CalculatedDiscounts(
    val amount: Int,
    @Json(name = "discountAmount") val discount: Int,
    @Json(name = "discountDetails") val details: List<DetailCalculatedDiscount>?,
    @Json(name = "expectedPoint") val expectedAccumulatedPoint: ExpectedAccumulatedPoint?,
)

/*
 * Holds a star rating value together with a total count.
 */
package com.calvoza.carsuri.common.data

data class TireSummaryDto(
    val ageStar: Double,
    val totCount: Int
)

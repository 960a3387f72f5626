/*
 * Describes one tire size using three integers: width, radius and inch.
 */
package com.calvoza.carsuri.common.data

data class TireSpecDto(
    val width: Int,
    val radius: Int,
    val inch: Int
)

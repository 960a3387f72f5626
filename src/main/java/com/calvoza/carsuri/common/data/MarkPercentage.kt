/*
 * Immutable holder of three non-null integers, with no logic.
 */
package com.calvoza.carsuri.common.data

data class MarkPercentage(
    val count: Int,
    val mark: Int,
    val percentage: Int
)

/*
 * Immutable holder of two required integers and a carNumber string.
 */
package com.calvoza.carsuri.common.data

data class ManualCreateMyCarDto (
    val carBirth: Int,
    val carId: Int,
    val carNumber: String
)

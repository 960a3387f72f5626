/*
 * Immutable value pairing a car model's numeric id with its Korean name.
 */
package com.calvoza.carsuri.common.data

data class V2SimpleCarModel(
    val id: Int,
    val koreanName: String
)

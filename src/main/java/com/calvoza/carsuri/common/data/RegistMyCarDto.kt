/*
 * Carries the details of a car being registered, and any of its fields may be left null.
 */
package com.calvoza.carsuri.common.data

data class RegistMyCarDto(
    val carBirth: String?,
    val carId: Int?,
    val carNumber: String?,
    val gasMileage: Double?,
    val color: String?,
    val image: String?,
    val mileage: Int?,
    val nickname: String?,
    val tireSize: String?,
)

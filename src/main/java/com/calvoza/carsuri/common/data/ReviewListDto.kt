/*
 * Holds one review list entry; every field is nullable, including the car and tire standard.
 */
package com.calvoza.carsuri.common.data

data class ReviewListDto(
    val id: Int?,
    val content: String?,
    val star: Int?,
    val pic: String?,
    val curMonthBest: Boolean?,
    val car: CarDto?,
    val tireStandard: TireStandardDto?,
    val regDate: String?
)

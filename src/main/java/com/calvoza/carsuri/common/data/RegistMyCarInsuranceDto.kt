/*
 * Pairs an insurance id with its start and end dates, kept as strings.
 */
package com.calvoza.carsuri.common.data

data class RegistMyCarInsuranceDto(
    val insuranceId: Int,
    val startDate: String,
    val endDate: String,
)

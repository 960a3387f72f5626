/*
 * Holds a bill's id with its optional card name and number.
 */
package com.calvoza.carsuri.common.data

data class BillDto(
    val cardName: String?,
    val cardNo: String?,
    val id: String
)

/*
 * Pairs a result string with a message as a plain, non-parcelable holder.
 */
package com.calvoza.carsuri.common.data

data class ValidationResultDto(
    val result: String,
    val message: String
)

/*
 * Pairs a point count with its type; neither field is nullable or has a default.
 */
package com.calvoza.carsuri.common.data

data class ResponseSavePointDto(
    val saveExpectedPoints: Int,
    val expectedType: String
)

/*
 * Pairs an expected point amount with a string naming its expected type.
 */
package com.calvoza.carsuri.common.data

data class ExpectedAccumulatedPoint(
    val saveExpectedPoints: Int,
    val expectedType: String
)

/*
 * Pairs an average mark with a list of per-mark percentage entries.
 */
package com.calvoza.carsuri.common.data

data class ReviewMarkPointDto(
    val averageMarks: Float,
    val markPercentageList: List<MarkPercentage>
)

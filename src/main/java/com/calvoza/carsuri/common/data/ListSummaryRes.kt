/*
 * Holds a MarkPercentage list, a float marks value and a total count, none of them nullable.
 */
package com.calvoza.carsuri.common.data

data class ListSummaryRes(
    val markPercentageList: List<MarkPercentage>,
    val marks: Float,
    val totalCount: Int)

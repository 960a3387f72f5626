/*
 * Groups review paging totals, the ave value and MarkPercentage entries.
 */
package com.calvoza.carsuri.common.data

data class ReviewMetaObject(
    val totalPage : Int,
    val totalCount :Int,
    val ave : Float,
    val markPercentageList : List<MarkPercentage>
)

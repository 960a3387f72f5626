/*
 * Pairs a ReviewType with optional meta or review data; sort stays mutable.
 */
package com.calvoza.carsuri.common.data

data class RunoilReviewObject(
    val viewType : ReviewType,
    val reviewMetaObject : ReviewMetaObject?,
    var sort : ReviewSortType,
    val reviewList : ExampleReviewDto?,
)

/*
 * Bundles a review list with its view type, metadata and a mutable sort order.
 */
package com.calvoza.carsuri.common.data

data class ExteriorRepairReviewObject(
    val viewType: ReviewType,
    val reviewMetaObject: ReviewMetaObject?,
    var sort: ReviewSortType,                  // 정렬 기준
    val reviewList: ListRes?,                   // 리뷰 객체
)

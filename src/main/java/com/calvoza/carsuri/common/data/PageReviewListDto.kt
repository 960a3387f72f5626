/*
 * Holds one page of ReviewListDto entries with paging counts; every field except pageable may be
 * null.
 */
package com.calvoza.carsuri.common.data

data class PageReviewListDto (
    val totalPages: Int?,
    val totalElements: Int?,
    val size: Int?,
    val content: List<ReviewListDto>?,
    val number: Int?,
    val sort: Sort?,
    val pageable: PageableObject,
    val first: Boolean?,
    val last: Boolean?,
    val numberOfElements: Int?,
    val empty: Boolean?,
)

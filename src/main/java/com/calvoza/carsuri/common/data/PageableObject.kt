/*
 * Describes a page's offset, number and size; every field may be null.
 */
package com.calvoza.carsuri.common.data

data class PageableObject (
    val offset: Int?,
    val sort: Sort?,
    val pageNumber: Int?,
    val pageSize: Int?,
    val unpaged: Boolean?,
    val paged: Boolean?,
)

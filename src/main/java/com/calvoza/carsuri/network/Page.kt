/*
 * Paging info inside Meta; every field is non-null, so a page object missing any key fails to
 * parse.
 */
package com.calvoza.carsuri.network

data class Page(
    val pageNumber: Int,
    val pageSize: Int,
    val offset: Int,
    val paged: Boolean,
    val unpaged: Boolean,
)

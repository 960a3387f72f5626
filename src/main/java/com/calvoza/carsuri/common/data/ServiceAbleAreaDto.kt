/*
 * A plain holder in which every field may be null, with no Parcel support.
 */
package com.calvoza.carsuri.common.data

data class ServiceAbleAreaDto(
    val ableProductTypes: List<ProductTypeDto>?,
    val dong: String?,
    val key: String?,
    val sido: String?,
    val sigugun: String?
)

/*
 * One size option, holding a display label, a type string and an integer value.
 */
package com.calvoza.carsuri.common.data

data class TireSizeItemDto(
    val label: String,
    val type: String,
    val value: Int
)

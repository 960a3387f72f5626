/*
 * Holds three lists of size options: one each for inch, radius and width.
 */
package com.calvoza.carsuri.common.data

data class TireSizeDto(
    val inch: List<TireSizeItemDto>,
    val radius: List<TireSizeItemDto>,
    val width: List<TireSizeItemDto>
)

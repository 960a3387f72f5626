/*
 * Immutable maker record where every field except id may be null.
 */
package com.calvoza.carsuri.common.data

data class MakerDto(
    val emblemImage: String?,
    val englishName: String?,
    val id: Int,
    val image1: String?,
    val image2: String?,
    val koreanName: String?,
    val national: String?,
    val order: Int?
)

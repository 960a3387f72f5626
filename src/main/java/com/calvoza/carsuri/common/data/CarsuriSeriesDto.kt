package com.calvoza.carsuri.common.data

/**
 * 카수리 시리즈
 */
data class CarsuriSeriesDto(
    val id: Int,
    val title: String = "",
    var hitCount: Int?,
    val content: String,
    val publishedAt: String,
    val thumbnail: String,
    val postLink: String
)

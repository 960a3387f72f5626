package com.calvoza.carsuri.common.data

/**
 * 카수리 tv
 */
data class CarsuriTvDto(
    val id : Int,
    val title: String = "",
    var hitCount: Int?,
    val createdAt: String,
    val thumbnail: String,
    val videoLink: String
)

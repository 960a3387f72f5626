package com.calvoza.carsuri.common.data

/**
 * 자동차 브랜드 정보 모델
 */
data class V2CarMakerModel(
    val id: Int,
    val koreanName: String,
    val import: Boolean,
    val sort: Int,
    val image: String?
)

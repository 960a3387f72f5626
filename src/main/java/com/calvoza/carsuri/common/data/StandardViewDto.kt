package com.calvoza.carsuri.common.data

/**
 * @property contents 텍스트 내용
 * @property isSelected 선택 여부
 *
 */
data class StandardViewDto(
    val contents: String,
    var isSelected: Boolean,
    var isEnabled: Boolean = true
)

/*
 * Groups one month's per-day availability entries under their year and month.
 */
package com.calvoza.carsuri.common.data

data class AbleDateTableDto(
    val year: Long,
    val month: Long,
    val ableDateInfos: List<AbleDateInfoDto>
)

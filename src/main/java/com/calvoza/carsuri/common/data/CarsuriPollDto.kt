package com.calvoza.carsuri.common.data

/**
 * 투표 하나의 정보
 */
data class CarsuriPollDto (
    val id: Int,
    val title: String = "",
    val startAt: String,
    val endAt: String,
    val progressStatus: ProgressStatus,
    var isVoted: Boolean,
    val hitCount: Int?
)

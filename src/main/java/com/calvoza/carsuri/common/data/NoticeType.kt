package com.calvoza.carsuri.common.data

/**
 * 공지사항 타입
 * EVENT : 이벤트
 * CARSURI : 카수리
 * CAR_CENTER_CEO : 정비소 대표
 * MECHANIC : 정비사
 */
enum class NoticeType {
    EVENT,
    CARSURI,
    CAR_CENTER_CEO,
    MECHANIC
}

package com.calvoza.carsuri.common.data

/**
 * 할인 계산 요청 DTO
 */
data class DiscountCalculationDto(
    /** 시/도 */
    val addressSido: String,
    /** 시/군/구 */
    val addressSigugun: String,
    /** 읍/면/동 */
    val addressUpmeandong: String,

    /** 구매 쿠폰(ID) 목록 */
    val buyCoupons: List<Int>?,
    /** 차량 정보 */
    val car: CarDto,
    /** 차량번호 */
    val carNumber: String,

    /** 사용할 쿠폰(ID) 목록 */
    val downloadedCouponsToUse: List<Int>,
    /** 전화번호 */
    val phoneNumber: String,
    /** 구매상품(ID) 목록 */
    val productIds: List<Int>,
    /**
     * 예약 일시
     */
    val reserveDatetime: String,

    /** 구매상품금액 */
    val totalAmount: Int,
)

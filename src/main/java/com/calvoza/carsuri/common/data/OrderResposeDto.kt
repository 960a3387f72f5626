package com.calvoza.carsuri.common.data

/**
 * Result of saving an order; either payment URL may be null.
 */
data class OrderResposeDto(
    val id: Int,
    val paymentUrl: String?,  // 결제 페이지 주소
    val paymentMobileUrl: String?  // 모바일 결제 페이지 주소
)

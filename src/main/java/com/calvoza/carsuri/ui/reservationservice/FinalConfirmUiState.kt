package com.calvoza.carsuri.ui.reservationservice

import java.util.Date
import okhttp3.internal.immutableListOf

// 선택한 상품 데이터
data class FinalConfirmUiState(
    val productIds: List<Int>, // 상품들
    val packageIds: List<Int>, // 패키지들
    val selectedDate: Date? = null, // 상품 예약 날짜
    val amount: Int = 0, // 결제 금액
    val discount: Int = 0, // 할인 금액
    val useCouponIds : List<Int> = immutableListOf(), // 사용한 coupon id들
    val discounts : List<DiscountUiState> // 적용 할인 정보들
) {
    /**
     * Derived on each read, so amount and discount stay the only stored values; e.g. amount 9000
     * with discount 1000 gives price 10000.
     */
    val price : Int // 총 금액
        get() = amount + discount
}

package com.calvoza.carsuri.ui.reservationservice

// 할인 데이터
data class DiscountUiState(
    val name: String, // 할인 명
    val discount: Int, // 할인 금액

) {

}

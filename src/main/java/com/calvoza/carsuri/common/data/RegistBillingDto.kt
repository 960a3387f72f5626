package com.calvoza.carsuri.common.data

/**
 * Card data in plain Strings; cardNo and idNo hold digits only.
 */
data class RegistBillingDto(
    val buyerEmail: String?,
    val buyerName: String?,
    val buyerTel: String?,
    val cardNo: String,//카드 번호 [숫자만입력]
    val cardPw: String?,//카드 비밀번호 앞 2자리
    val expMonth: String,//카드 유효기간 (MM:월, 예: 4월 > 04)
    val expYear: String,//카드 유효기간 (YY:연도, 예: 2014년 > 14)
    val idNo: String//카드 생년월일 또는 사업자번호 [숫자만입력]
)

/*
 * Holds one voucher's name, amounts, ID and end date; all nullable, none defaulted, so each must
 * be passed.
 */
package com.calvoza.carsuri.common.data

data class ResponseVoucherDownloadUserDto (
    val couponDiscountPrice: Int?,
    val expirationEndDate: String?,
    val id: Int?,
    val purchaseAmount: Int?,
    val voucherName: String?,
)

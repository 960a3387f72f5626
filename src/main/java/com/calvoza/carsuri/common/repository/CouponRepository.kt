/*
 * Exposes coupon and voucher server calls as suspend functions. Each one passes its arguments
 * unchanged to a single CouponService method, run inside the apiCall block inherited from
 * NetworkRepository, so its return type is whatever apiCall yields. Beyond the service it keeps no
 * state, and no call depends on another having run first.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.CashReceiptRequestDto
import com.calvoza.carsuri.common.data.RequestPurchaseUserDto
import com.calvoza.carsuri.network.service.CouponService

/**
 * The service defaults to the shared CouponService.service instance but can be supplied through
 * the constructor.
 */
class CouponRepository(private val couponService: CouponService = CouponService.service) : NetworkRepository() {

    suspend fun reqPostDownloadCouponCode(
        couponCode: String,
        forced: Boolean
    ) = apiCall {
        couponService.postDownloadCouponCode(
            couponCode,
            forced
        )
    }

    suspend fun reqGetMyCouponList(
        page: Int,
    ) = apiCall {
        // The page number is passed by name, with no bounds check here.
        couponService.getMyCouponList(
            page = page
        )
    }

    suspend fun reqDeleteCoupon(couponId: Int) = apiCall {
        couponService.deleteCoupon(couponId)
    }

    suspend fun postPurchaseVoucher(requestPurchaseUserDto: RequestPurchaseUserDto) = apiCall {
        couponService.postPurchaseVoucher(requestPurchaseUserDto)
    }

    suspend fun postNaverPayPurchaseVoucher(paymentNumber: String, naverPaymentId: String) = apiCall {
        couponService.postNaverPayPurchaseVoucher(paymentNumber, naverPaymentId)
    }

    suspend fun postCashReceipt(
        couponId: Int,
        phoneNumber: String?,
        receiptType: String,
        receiptTypeNo: String,
        userName: String?,
    ) = apiCall {
        // Only the four receipt fields go into the request body, in constructor order; couponId is
        // sent to the service separately.
        val payload = CashReceiptRequestDto(
            phoneNumber,
            receiptType,
            receiptTypeNo,
            userName,
        )

        couponService.postCashReceipt(couponId, payload)
    }
}

/*
 * Handles a member's coupons and vouchers. It claims a coupon by code, buys vouchers directly or
 * with an external payment id, and lists or deletes downloaded coupons. It also requests a cash
 * receipt for one download.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.CashReceiptRequestDto
import com.calvoza.carsuri.common.data.DownloadCouponResponse
import com.calvoza.carsuri.common.data.RequestPurchaseUserDto
import com.calvoza.carsuri.common.data.ResponseCashReceiptDto
import com.calvoza.carsuri.common.data.ResponsePurchaseUserDto
import com.calvoza.carsuri.common.data.ResponseVoucherDownloadUserDto
import com.calvoza.carsuri.common.data.UserCouponsDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponService {
    /**
     * forced is written into the path as true or false.
     */
    @POST("/api/coupon/v2/download/code/{couponCode}/{forced}")
    suspend fun postDownloadCouponCode(
        @Path("couponCode") couponCode: String,
        @Path("forced") forced: Boolean
    ): CarsuriResponse<DownloadCouponResponse>

    /**
     * paymentNumber goes in the path and naverPaymentId in the query string of the same POST,
     * which has no body.
     */
    @POST("/api/coupon/v1/voucher/{paymentNumber}/naverpay")
    suspend fun postNaverPayPurchaseVoucher(
        @Path("paymentNumber") paymentNumber: String,
        @Query("naverPaymentId") naverPaymentId: String
    ): CarsuriResponse<List<ResponseVoucherDownloadUserDto>>

    @POST("/api/coupon/v1/users/voucher/purchase")
    suspend fun postPurchaseVoucher(
        @Body body: RequestPurchaseUserDto
    ): CarsuriResponse<ResponsePurchaseUserDto>

    /**
     * With the defaults and page 0, the query is
     * isExpired=false&sort=expirationSort&sort=expirationEndDate,asc&sort=discounts,desc&page=0&size=20,
     * with one sort pair per list entry. page has no default but follows defaulted parameters, so
     * callers must pass it by name.
     */
    @GET(value = "/api/coupon/v2/my")
    suspend fun getMyCouponList(
        @Query("isExpired") isExpired: Boolean = false,
        @Query("sort") sort: ArrayList<String> =
            arrayListOf("expirationSort", "expirationEndDate,asc", "discounts,desc"),
        @Query("page") page: Int,
        @Query("size") size: Int = 20
    ):CarsuriResponse<List<UserCouponsDto>>

    @DELETE("/api/coupon/v2/download/{downCouponId}")
    suspend fun deleteCoupon(
        @Path("downCouponId")couponId: Int
    ): CarsuriResponse<Any>

    @POST("/api/coupon/v2/download/{downloadId}/cash-receipt")
    suspend fun postCashReceipt(
        @Path("downloadId") downloadId: Int,
        @Body body: CashReceiptRequestDto): CarsuriResponse<ResponseCashReceiptDto>
    companion object {
        val service = CarsuriRetrofit.getRetrofit().create(CouponService::class.java)
    }
}

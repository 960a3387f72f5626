/*
 * Declares the Retrofit endpoints for booking: service areas, products, add-on packages and open
 * dates for a car, coupons and discounts, the reservation request, payment lookup, Naver Pay and
 * cancellation. Most product queries take sido, sigugun and an optional dong, and Retrofit drops a
 * null dong from the query. In the coupon query, each id list repeats its parameter once per
 * element, and both default sort values are sent under sort, expiry ascending before discounts
 * descending. The companion holds one shared proxy.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.AbleDateTableDto
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.CReserveCancelReasonDto
import com.calvoza.carsuri.common.data.CReserveFromUserDto
import com.calvoza.carsuri.common.data.CalculateDiscountParam
import com.calvoza.carsuri.common.data.CalculatedDiscounts
import com.calvoza.carsuri.common.data.DiscountCalculationDto
import com.calvoza.carsuri.common.data.DiscountCalculationResultDto
import com.calvoza.carsuri.common.data.DownloadedCouponDto
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.ReserveResultDto
import com.calvoza.carsuri.common.data.ServiceAbleAreaDto
import com.calvoza.carsuri.common.data.ServiceAreaDto
import com.calvoza.carsuri.common.data.SettlementDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservationService {

    companion object {
        val service = CarsuriRetrofit.getRetrofit().create(ReservationService::class.java)
    }

    // 예약
    @GET("/api/reserves/v2/able-areas")
    suspend fun getInquiryServicePossibleArea(@Query("areas") areas: ArrayList<String>): CarsuriResponse<List<ServiceAbleAreaDto>>

    /**
     * typeIds and carId are Strings placed straight into path segments, so the caller formats
     * typeIds itself; sort is sent as given.
     */
    @GET("/api/reserves/v1/products/types/{typeIds}/cars/{carId}")
    suspend fun getInquiryProducts(
        @Path("typeIds") typeIds: String,
        @Path("carId") carId: String,
        @Query("dong") dong: String?,
        @Query("sido") sido: String,
        @Query("sigugun") sigugun: String,
        @Query("sort") sort: String
    ): CarsuriResponse<List<ReserveProductDto>>

    /**
     * from and to bound the returned date tables and are sent exactly as the caller formats them;
     * no date type is converted here.
     */
    @GET("/api/reserves/v1/date-tables/products/types/{typeIds}/cars/{carId}")
    suspend fun getInquiryPossibleDate(
        @Path("typeIds") typeIds: String,
        @Path("carId") carId: String,
        @Query("dong") dong: String?,
        @Query("sido") sido: String,
        @Query("sigugun") sigugun: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): CarsuriResponse<List<AbleDateTableDto>>

    @POST("/api/reserves/v1/internal-members")
    suspend fun postRequestReserve(@Body body: CReserveFromUserDto): CarsuriResponse<ReserveResultDto>

    /**
     * isIgnorePackageCar has a default but comes before parameters without one, so a call can skip
     * it only by naming dong, sido and sigugun.
     */
    @GET("/api/reserves/v1/add-packages/types/{typeIds}/cars/{carId}")
    suspend fun getInquiryAddPackageProducts(
        @Path("typeIds") typeIds: String,
        @Path("carId") carId: String,
        @Query("isIgnorePackageCar") isIgnorePackageCar: Boolean = true,
        @Query("dong") dong: String?,
        @Query("sido") sido: String,
        @Query("sigugun") sigugun: String
    ): CarsuriResponse<List<AddPackageDto>>

    /**
     * Takes the payment number as a String, while postNaverPayPayment takes it as an Int.
     */
    @GET("/api/reserves/v1/payments/{paymentNumber}")
    suspend fun getInquiryPaymentComplete(@Path("paymentNumber") paymentNumber: String): CarsuriResponse<SettlementDto>

    @GET("/api/reserves/v1/latest")
    suspend fun getLatestReservation(): CarsuriResponse<ReserveDto>

    /** 쿠폰 조회 */
    @GET("/api/reserves/v1/downloaded-coupons")
    suspend fun getDownloadCoupon(
        @Query("carId") carId: String,
        @Query("carNumber") carNumber: String,
        @Query("dong") dong: String?,
        @Query("phoneNumber") phoneNumber: String?,
        @Query("productIds") productIds: ArrayList<Int>,
        @Query("reserveDate") reserveDatetime: String?,
        @Query("sido") sido: String?,
        @Query("sigugun") sigugun: String?,
        @Query("packageIds") packageIds: ArrayList<Int>,
        @Query("sort") sort1: String = "expirationEndDate,asc",
        @Query("sort") sort2: String = "discounts,desc"
    ): CarsuriResponse<List<DownloadedCouponDto>>

    /**
     * Pages through the service areas that match the keyword; size is 15 unless the caller passes
     * another value.
     */
    @GET("/api/reserves/v2/service-areas")
    suspend fun getSearchAddress(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("size") size: Int = 15): CarsuriResponse<List<ServiceAreaDto>>

    /**
     * Checks by order number and returns the server's answer as a plain String rather than a
     * Boolean.
     */
    @GET("/api/reserves/v1/downloaded-coupons/check-opo")
    suspend fun getIsExistOnePlusOneCoupon(@Query("orderNumber") orderNumber: Int): CarsuriResponse<String>

    /**
     * A null naverPaymentId leaves that query parameter out of the request.
     */
    @POST("/api/reserves/v1/payments/{paymentNumber}/naverpay")
    suspend fun postNaverPayPayment(@Path("paymentNumber") paymentNumber: Int, @Query("naverPaymentId") naverPaymentId: String?): CarsuriResponse<ReserveDto>

    @HTTP(hasBody = true, method = "DELETE", path = "/api/reserves/v2/cancel/{orderNumber}")
    suspend fun deleteReservation(
        @Path("orderNumber") orderNumber: Int,
        @Body params: CReserveCancelReasonDto
    ): CarsuriResponse<ReserveDto>

    /**
     * This is the v1 coupon calculation; calculateDiscount below posts a different DTO to a v2
     * path and returns a different result type.
     */
    @POST("/api/reserves/v1/downloaded-coupons/discount-calculation")
    suspend fun postDiscountCalc(@Body params: DiscountCalculationDto): CarsuriResponse<DiscountCalculationResultDto>

    @POST("/api/reserves/v2/discount-calculate")
    suspend fun calculateDiscount(@Body param: CalculateDiscountParam): CarsuriResponse<CalculatedDiscounts>

}

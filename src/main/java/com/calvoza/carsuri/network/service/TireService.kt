/*
 * Declares the tire endpoints of the backend as a Retrofit interface: tire specs per car model,
 * order history and detail, in-progress reservations, recommended standards, reviews, order saving
 * and Naver Pay payment saving. Each call is a suspend function whose body is wrapped in
 * CarsuriResponse. Callers go through the shared companion instance. Order ids are passed as
 * String when reading an order but as Int when posting its payment.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.NaverPayDto
import com.calvoza.carsuri.common.data.OrderDto
import com.calvoza.carsuri.common.data.OrderListDto
import com.calvoza.carsuri.common.data.OrderReservationDto
import com.calvoza.carsuri.common.data.OrderResposeDto
import com.calvoza.carsuri.common.data.OrderSaveDto
import com.calvoza.carsuri.common.data.ReviewListDto
import com.calvoza.carsuri.common.data.TireSpecDto
import com.calvoza.carsuri.common.data.TireStandardDto
import com.calvoza.carsuri.common.data.TireSummaryDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, so the functions can only be called from a coroutine.
 * Each path starts with "/", so Retrofit resolves it against the host root and drops any path in
 * the base URL.
 */
interface TireService {
    // 차량 관련 타이어 리스트 조회
    @GET("/api/tire/v2/car-models/{carModelId}/tires")
    suspend fun getMyTireList(@Path("carModelId") carModelId: Int): CarsuriResponse<List<TireSpecDto>>

    /**
     * Only page and workGroup are required. A null myCarId leaves that parameter out of the query
     * entirely. For example, page = 0 with workGroup = w sends
     * page=0&size=20&workGroup=w&sort=MOD_DATE_DESC.
     */
    @GET("/api/tire/v2/orders")
    suspend fun getMyTireHistory(
        @Query("page") page: Int, // 페이지 번호
        @Query("size") size: Int = 20, // 타이어 조회 시 기본 20개로 제한
        @Query("myCarId") myCarId: Int? = null, // 현재 선택한 myCarId
        @Query("workGroup") workGroup: String, // 작업카테고리 구분
        @Query("sort") sort: String = "MOD_DATE_DESC", // 수정일자 기준 최근순 정렬
    ): CarsuriResponse<List<OrderListDto>>

    // 개별 주문 정보 조회
    @GET("/api/tire/v2/orders/{orderId}")
    suspend fun getOrders(
        @Path("orderId") orderId: String,
    ): CarsuriResponse<OrderDto>

    // 주문 진행 중 조회
    @GET("/api/tire/v2/orders/reservation")
    suspend fun getProgressingByCarNumber(
        @Query("carNumber") carNumber: String?,
    ): CarsuriResponse<List<OrderReservationDto>>

    // 추천 타이어 규격 조회
    @GET("/api//tire/v2/tire-standards/recommand")
    suspend fun getRecommendTire(
        @Query("width") width: Int,
        @Query("radius") radius: Int,
        @Query("inch") inch: Int,
        @Query("carSize") carSize: String,
        @Query("season") season: String,
        @Query("size") size: Int = 1
    ): CarsuriResponse<List<TireStandardDto>>

    // 리뷰 요약 정보 조회
    @GET("/api/tire/v2/orders/reviews/summay")
    suspend fun getTireReviewSummay(): CarsuriResponse<TireSummaryDto>

    // 리뷰 정보 조회
    @GET("/api/tire/v2/orders/reviews")
    suspend fun getTireReviews(
        @Query("size") size: Int = 4, // 4개 사이즈로 불러옴
        @Query("sort") sort: String = "REVIEW_DATE_DESC"
    ): CarsuriResponse<List<ReviewListDto>>

    // 주문 저장
    @POST("/api/tire/v2/orders")
    suspend fun postOrders(@Body orderSaveDto: OrderSaveDto): CarsuriResponse<OrderResposeDto>

    // 네이버 페이 결제 정보 저장
    @POST("/api/tire/v2/orders/{orderId}/payment/naver")
    suspend fun postOrdersNaverPay(
        @Path("orderId") orderId: Int,
        @Body naverPayDto: NaverPayDto
    ): CarsuriResponse<OrderDto>

    companion object {
        // Built on first access to the companion from whatever CarsuriRetrofit.getRetrofit()
        // returns at that moment, then reused for every later call.
        val service: TireService = CarsuriRetrofit.getRetrofit().create(TireService::class.java)
    }
}

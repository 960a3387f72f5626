/*
 * Reads reservations and their reviews as suspend Retrofit calls: one reservation by order number,
 * a paged list of the member's reservations filtered by car and status, the in-progress ones by
 * car number, paged reviews with several filters, and the review score summary. Every call goes
 * through the companion's single instance built on the shared Retrofit, and each result comes back
 * wrapped in CarsuriResponse.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.ExampleReviewDto
import com.calvoza.carsuri.common.data.ProgressingDto
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.ReviewMarkPointDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for managing runoil (engine oil, battery, inspection) reservations after
 * booking: the member's reservations, their history and the service reviews. Null query values are
 * left out, which drops that filter.
 */
interface ManageService {

    companion object {
        /**
         * Built once and shared by all callers.
         */
        val service: ManageService = CarsuriRetrofit.getRetrofit().create(ManageService::class.java)
    }

    /**
     * The order number is placed in the path as given.
     */
    @GET("/api/reserves/v1/reservations/{orderNumber}")
    suspend fun getReservation(@Path("orderNumber") orderNumber: String): CarsuriResponse<ReserveDto>

    /**
     * The member's reservations, newest first; each status in statuses is sent as its own
     * parameter.
     */
    @GET("/api/reserves/v1/reservations")
    suspend fun getMyAllRunoilHistory(
        @Query("myCarId") myCarId: Int?,
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("statuses") statuses: List<String>?
    ): CarsuriResponse<List<ReserveDto>>

    /**
     * Reservations of a car that are not finished or cancelled yet.
     */
    @GET("/api/reserves/v1/reservations/progressing")
    suspend fun getProgressingByCarNumber(@Query("carNumber") carNumber: String?): CarsuriResponse<List<ProgressingDto>>

    /**
     * carModelIds, productTypeIds and marks repeat the parameter once for each entry, and a null
     * list or flag is left out. productType, page and size are always sent. sort is a single value
     * here, unlike the list that the exterior repair reviews take.
     */
    @GET("/api/reserves/v1/reviews")
    suspend fun getRunoilReview(
        @Query("carModelIds") carModelIds: List<Int>?,
        @Query("productTypeIds") productTypeIds: List<String>?,
        @Query("marks") marks: List<Int>?,
        @Query("isBest") isBest: Boolean?,
        @Query("hasPhoto") hasPhoto: Boolean?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String?,
        @Query("productType") productType: String
    ): CarsuriResponse<List<ExampleReviewDto>>

    /**
     * Takes no filters; the result is a single score summary.
     */
    @GET("/api/reserves/v1/reviews/summary")
    suspend fun getRunoilReviewAve(): CarsuriResponse<ReviewMarkPointDto>
}

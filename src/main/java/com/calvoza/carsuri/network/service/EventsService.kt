/*
 * Looks up a recommendation event by its code with a suspend Retrofit call; callers reach it
 * through the companion's shared service instance.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.RecommendEventDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.GET
import retrofit2.http.Path

interface EventsService {

    /**
     * An unknown code is answered 404 "Not found recommendCode".
     */
    @GET("/api/events/v1/recommend-codes/{recommendCode}")
    suspend fun getRecommendCodeInquiry(@Path("recommendCode") recommendCode: String): CarsuriResponse<RecommendEventDto>

    companion object {
        // Built once from the shared Retrofit, like the other service interfaces.
        val service: EventsService = CarsuriRetrofit.getRetrofit().create(EventsService::class.java)
    }
}

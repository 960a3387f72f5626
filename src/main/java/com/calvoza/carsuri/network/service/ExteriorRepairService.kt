/*
 * Reads exterior repair reviews page by page, plus their overall summary, as suspend Retrofit
 * calls returning CarsuriResponse; callers use the shared companion instance.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.ListRes
import com.calvoza.carsuri.common.data.ListSummaryRes
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Exterior repair reviews; a null modelId drops the model filter, and each sort entry is sent as
 * its own sort parameter.
 */
interface ExteriorRepairService {
    /**
     * fromDate, isBest, page and size are always sent; modelId is the only parameter that can be
     * left out.
     */
    @GET("/api/exterior-repair/v1/reviews")
    suspend fun getExteriorRepairReviews(
        @Query("fromDate") fromDate: String,
        @Query("isBest") isBest: Boolean,
        @Query("modelId") modelId: Int?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: List<String>
    ): CarsuriResponse<List<ListRes>>

    /**
     * Takes no filters, unlike the list call.
     */
    @GET("/api/exterior-repair/v1/reviews/summary")
    suspend fun getExteriorRepairTotalReviews(): CarsuriResponse<ListSummaryRes>

    companion object {
        // One proxy, built on the shared Retrofit and used by all callers.
        val service: ExteriorRepairService = CarsuriRetrofit.getRetrofit().create(ExteriorRepairService::class.java)
    }
}

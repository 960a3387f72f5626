/*
 * Pages through video, poll and series lists and records views. Each list call takes page and
 * size. The tv and series calls fill sort with a fixed default, while poll leaves sort null, so
 * sort is omitted. The hit calls post to an item id with no body and return that item's DTO.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.CarsuriPollDto
import com.calvoza.carsuri.common.data.CarsuriSeriesDto
import com.calvoza.carsuri.common.data.CarsuriTvDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CarZoomService {
    /**
     * A null title is left out of the query, so no title filter is sent.
     */
    @GET("/api/car-zoom/users/v1/tv")
    suspend fun getCarsuriTv(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String = "CREATED_DESC",
        @Query("title") title: String? = null): CarsuriResponse<List<CarsuriTvDto>>

    /**
     * Each entry in progressStatus becomes its own progressStatus query pair, and an empty list
     * adds none.
     */
    @GET("/api/car-zoom/users/v1/poll")
    suspend fun getCarsuriPoll(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String? = null,
        @Query("title") title: String? = null,
        @Query("progressStatus") progressStatus: ArrayList<String>
    ): CarsuriResponse<List<CarsuriPollDto>>

    @GET("/api/car-zoom/users/v1/series")
    suspend fun getCarsuriSeries(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String = "PUBLISHED_DESC",
        @Query("keyword") keyword: String? = null,
    ): CarsuriResponse<List<CarsuriSeriesDto>>

    @POST("/api/car-zoom/users/v1/tv/{id}/hit")
    suspend fun postHitCarsuriTv(@Path("id") id: Int): CarsuriResponse<CarsuriTvDto>

    @POST("/api/car-zoom/users/v1/series/{id}/hit")
    suspend fun postHitCarsuriSeries(@Path("id") id: Int): CarsuriResponse<CarsuriSeriesDto>


    companion object {
        val service: CarZoomService = CarsuriRetrofit.getRetrofit().create(CarZoomService::class.java)
    }
}

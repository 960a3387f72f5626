/*
 * Fetches paged banner and popup sections in one suspend call through a shared Retrofit instance.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface BannersService {
    /**
     * A null isViewBanner or isViewPopup is left out of the query, so that filter is not sent.
     * Page, size, progressType and sort are always sent.
     */
    @GET("/api/banners/v2/all-sections")
    suspend fun getV2Banners(
        @Query("isViewBanner") isViewBanner: Boolean?,
        @Query("isViewPopup") isViewPopup: Boolean?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("progressType") progressType: String,
        @Query("sort") sort: String
    ): CarsuriResponse<List<BannerV2Response>>

    companion object {
        val service = CarsuriRetrofit.getRetrofit().create(BannersService::class.java)
    }
}

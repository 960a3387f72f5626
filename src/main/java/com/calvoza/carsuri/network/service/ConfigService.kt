/*
 * Fetches app settings through one shared Retrofit client: server properties, the latest app
 * version for a package, simple and top notices, and tire sizes.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.MobileDto
import com.calvoza.carsuri.common.data.NoNotice
import com.calvoza.carsuri.common.data.PropertiesResponse
import com.calvoza.carsuri.common.data.TireSizeDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ConfigService {
    @GET("/api/config/v1/properties")
    suspend fun getProperties():CarsuriResponse<List<PropertiesResponse>>

    /**
     * The parameter order differs from the URL: packageName fills the first path segment and os
     * the second. Because os has a default but comes first, a call such as
     * getAppVersion(packageName = name) must name its argument to get "ANDROID".
     */
    @GET("/api/mobile-app/v1/latest-versions/{packageName}/{os}")
    suspend fun getAppVersion(
        @Path("os") os: String = "ANDROID",
        @Path("packageName") packageName: String): CarsuriResponse<MobileDto>

    /**
     * Each value in types is sent as a repeated query parameter; a null sort or types is left out.
     */
    @GET("/api/config/v1/notices/simple")
    suspend fun getDefaultNotice(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String?,
        @Query("types") types: List<String>?): CarsuriResponse<List<NoNotice>>

    @GET ("/api/config/v1/tire-sizes")
    suspend fun getTireSize(): CarsuriResponse<TireSizeDto>

    @GET("/api/config/v1/notices/top")
    suspend fun getTopNotice(): CarsuriResponse<List<NoNotice>>

    companion object {
        val service: ConfigService = CarsuriRetrofit.getRetrofit().create(ConfigService::class.java)
    }
}

/*
 * Asks the server for the points a purchase is expected to earn, given its amounts and,
 * optionally, the coupons chosen.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.ResponseSavePointDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.GET
import retrofit2.http.Query

interface PointService {

    companion object {
        val service = CarsuriRetrofit.getRetrofit().create(PointService::class.java)
    }

    /**
     * With the default null, downloadedCouponsToUse is left out of the query; a list repeats the
     * parameter once for each coupon id.
     */
    @GET("/api/points/users/v1/expected-point")
    suspend fun getInquirySavingPoint(
        @Query("purchaseAmount") purchaseAmount: Int,
        @Query("totalAmount") totalAmount: Int,
        @Query("discountAmount") discountAmount: Int,
        @Query("downloadedCouponsToUse") downloadedCouponsToUse: List<Int>? = null
    ): CarsuriResponse<ResponseSavePointDto>
}

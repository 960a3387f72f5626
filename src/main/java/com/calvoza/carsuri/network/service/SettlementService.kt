/*
 * Declares the Retrofit endpoints for stored billing keys: listing them, registering one from
 * RegistBillingDto, and deleting one by its String id. The companion holds one shared proxy.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.BillDto
import com.calvoza.carsuri.common.data.RegistBillingDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SettlementService {

    companion object {
        val service = CarsuriRetrofit.getRetrofit().create(SettlementService::class.java)
    }

    @GET("/api/settlement/v1/billing/key")
    suspend fun getBillingKey(): CarsuriResponse<List<BillDto>>

    @POST("/api/settlement/v1/billing/key")
    suspend fun postBillingKey(@Body registBillingDto: RegistBillingDto): CarsuriResponse<BillDto>

    /**
     * The id fills the path segment, and the reply is a Boolean rather than the deleted BillDto.
     */
    @DELETE("/api/settlement/v1/billing/key/{id}")
    suspend fun deleteBillingKey(@Path("id") id: String): CarsuriResponse<Boolean>
}

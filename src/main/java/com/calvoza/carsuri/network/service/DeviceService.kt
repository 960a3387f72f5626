/*
 * Declares the device-record endpoints as suspend Retrofit calls whose results come back wrapped
 * in CarsuriResponse. Callers share the single implementation held in the companion's service,
 * which is built from CarsuriRetrofit.getRetrofit().
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.CuDeviceDto
import com.calvoza.carsuri.common.data.DeviceDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface for the device record (app and OS version, push token) kept per device id.
 * An unknown device id is answered 404 "Not found device".
 */
interface DeviceService {

    companion object {
        /**
         * Created once, when the companion is first touched, so every caller shares one proxy and
         * its Retrofit setup.
         */
        val service: DeviceService = CarsuriRetrofit.getRetrofit().create(DeviceService::class.java)
    }

    /**
     * Registers a device from the DTO and returns the stored record.
     */
    @POST("/api/devices/v1")
    suspend fun postRegisterDevice(@Body cuDeviceDto: CuDeviceDto): CarsuriResponse<DeviceDto>

    /**
     * Reads the stored record for a device id, which is placed in the path as given.
     */
    @GET("/api/devices/v1/{deviceId}")
    suspend fun getDeviceTokenInquiry(@Path("deviceId") deviceId: String): CarsuriResponse<DeviceDto>

    /**
     * Null fields of the DTO are left out of the body and keep their stored values.
     */
    @PATCH("/api/devices/v1/{deviceId}")
    suspend fun patchUpdateDeviceInfo(
        @Path("deviceId") deviceId: String,
        @Body cuDeviceDto: CuDeviceDto
    ): CarsuriResponse<DeviceDto>
}

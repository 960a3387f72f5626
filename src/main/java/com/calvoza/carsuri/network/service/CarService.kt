/*
 * Looks up cars by plate number, with or without an owner name, and registers a member's car or
 * posts changes to one. It also walks a catalogue of makers, class models, models and cars. Each
 * catalogue path takes an id from the level before it, starting from getMakers with no arguments.
 * All calls go through one Retrofit client built in the companion.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.FindCarDto
import com.calvoza.carsuri.common.data.FindCarParam
import com.calvoza.carsuri.common.data.MyCar
import com.calvoza.carsuri.common.data.RunoilCar
import com.calvoza.carsuri.common.data.V2CarMakerModel
import com.calvoza.carsuri.common.data.V2SimpleCar
import com.calvoza.carsuri.common.data.V2SimpleCarClassModel
import com.calvoza.carsuri.common.data.V2SimpleCarModel
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CarService {
    /**
     * This variant returns a list of matches for a plate, while both getCars overloads below
     * return a single FindCarDto.
     */
    @GET("/api/cars/v1/car-numbers/list/{carNumber}")
    suspend fun getCarList(
        @Path("carNumber") carNumber: String,
    ): CarsuriResponse<List<FindCarDto>>

    /**
     * Kotlin chooses this overload when an owner string is passed. A one-argument call resolves to
     * the overload below.
     */
    @GET("/api/cars/v1/car-numbers/{carNumber}/owners/{ownerName}")
    suspend fun getCars(
        @Path("carNumber") carNumber: String,
        @Path("ownerName") owner: String,
    ): CarsuriResponse<FindCarDto>

    @GET("/api/cars/v1/car-numbers/{carNumber}")
    suspend fun getCars(
        @Path("carNumber") carNumber: String,
    ): CarsuriResponse<FindCarDto>

    @POST("/api/cars/users/v2/my-car")
    suspend fun postCars(@Body findCarParam: FindCarParam,): CarsuriResponse<MyCar>

    @GET("/api/cars/users/v2/my-car/{myCarId}/map-able-runoil-cars")
    suspend fun getMapAbleRunoilCars(@Path("myCarId") myCarId: Int): CarsuriResponse<List<RunoilCar>>

    /**
     * Sends the same FindCarParam body as postCars, but to the path of one existing myCarId, and
     * returns the resulting MyCar.
     */
    @POST("/api/cars/users/v2/my-car/{myCarId}")
    suspend fun postCarUpdate(@Path("myCarId") carId: Int,
                              @Body findCarParam: FindCarParam): CarsuriResponse<MyCar>

    @GET ("/api/cars/users/v2/makers")
    suspend fun getMakers(): CarsuriResponse<List<V2CarMakerModel>>

    @GET("/api/cars/users/v2/makers/{makerId}/class-models")
    suspend fun getModels(@Path("makerId")makerId: String): CarsuriResponse<List<V2SimpleCarClassModel>>

    @GET ("/api/cars/users/v2/class-models/{classModelId}/models")
    suspend fun getSubModels(@Path("classModelId") classModelId: String): CarsuriResponse<List<V2SimpleCarModel>>

    @GET ("/api/cars/users/v2/models/{modelId}/cars")
    suspend fun getGradeSubModels(@Path("modelId") modelId: String): CarsuriResponse<List<V2SimpleCar>>

    companion object {
        val service = CarsuriRetrofit.getRetrofit().create(CarService::class.java)
    }
}

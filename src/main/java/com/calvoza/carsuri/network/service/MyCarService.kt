/*
 * Declares the Retrofit endpoints for a user's cars: list and detail, recalls, the insurer list,
 * registration, updates, tires, grade, deletion, insurance contracts and maintenance history.
 * Every method is a suspend call whose body comes back wrapped in CarsuriResponse. Whole-car
 * endpoints under /api/cars/users/v2 return MyCar, and those under /api/my-cars/v1 return
 * MyCarNewInfoDto, so the method a caller picks decides which model it reads. Each path starts
 * with a slash, so Retrofit resolves it from the base URL's host and drops any path the base URL
 * carries.
 */
package com.calvoza.carsuri.network.service

import com.calvoza.carsuri.common.data.Insurance
import com.calvoza.carsuri.common.data.Maintenances
import com.calvoza.carsuri.common.data.ManualCreateMyCarDto
import com.calvoza.carsuri.common.data.MyCar
import com.calvoza.carsuri.common.data.MyCarInsuranceDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.MyCarTireDto
import com.calvoza.carsuri.common.data.MyCarUpdateForUser
import com.calvoza.carsuri.common.data.Recall
import com.calvoza.carsuri.common.data.RegistMyCarDto
import com.calvoza.carsuri.common.data.RegistMyCarInsuranceDto
import com.calvoza.carsuri.common.data.UpdateMaintenancs
import com.calvoza.carsuri.common.data.UpdateMyCarDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriRetrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MyCarService {

    companion object {
        /**
         * Built once when the companion is first used, so every caller shares this proxy and
         * whatever client setup CarsuriRetrofit gives it.
         */
        val service = CarsuriRetrofit.getRetrofit().create(MyCarService::class.java)
    }

    @GET("/api/cars/users/v2/my-car")
    suspend fun getMyCar(): CarsuriResponse<List<MyCar>>

    @GET("/api/cars/users/v2/my-car/{myCarId}")
    suspend fun getMyCarDetail(@Path("myCarId") carId: Int): CarsuriResponse<MyCar>

    /**
     * Takes the same car id as getMyCarDetail but reads the v1 path, so the result is
     * MyCarNewInfoDto rather than MyCar.
     */
    @GET("/api/my-cars/v1/{myCarId}")
    suspend fun getMyCarDetailInfoV1(@Path("myCarId") carId: Int): CarsuriResponse<MyCarNewInfoDto>

    /**
     * Both ids fill path segments, so the recall is addressed under its car rather than on its
     * own.
     */
    @GET("/api/cars/users/v2/my-car/{myCarId}/recalls/{recallId}")
    suspend fun getRecallDetail(@Path("myCarId") carId: Int, @Path("recallId") recallId: Int): CarsuriResponse<Recall>

    @GET("/api/cars/users/v2/my-car/{myCarId}/recalls")
    suspend fun getRecallList(@Path("myCarId") myCarId: Int): CarsuriResponse<List<Recall>>

    /** 보험회사 목록리스트 */
    @GET("/api/cars/users/v2/insurances")
    suspend fun getInsuranceCompany(): CarsuriResponse<List<Insurance>>

    @POST("/api/my-cars/v1")
    suspend fun postRegisterMyCar(@Body registMyCarDto: RegistMyCarDto) : CarsuriResponse<MyCarNewInfoDto>

    @PATCH("/api/my-cars/v1/{myCarId}")
    suspend fun patchMyCarInfo(@Path("myCarId") carId: Int, @Body updateMyCarDto: UpdateMyCarDto): CarsuriResponse<MyCarNewInfoDto>

    /**
     * Sends MyCarUpdateForUser to the same path and with the same body type as putMyCar; the HTTP
     * method is the only difference on the wire.
     */
    @PATCH("/api/cars/users/v2/my-car/{myCarId}")
    suspend fun patchMyCar(@Path("myCarId") myCarId: Int, @Body myCarUpdateForUser: MyCarUpdateForUser): CarsuriResponse<MyCar>

    /**
     * The whole tire list goes out as one request body, and the reply is the refreshed v1 car info
     * rather than the tires alone.
     */
    @PUT("/api/my-cars/v1/{myCarId}/tire")
    suspend fun putMyTire(@Path("myCarId") myCarId: Int, @Body tireList:  List<MyCarTireDto>): CarsuriResponse<MyCarNewInfoDto>

    @PUT("/api/cars/users/v2/my-car/{myCarId}")
    suspend fun putMyCar(@Path("myCarId") myCarId: Int, @Body myCarUpdateForUser: MyCarUpdateForUser): CarsuriResponse<MyCar>

    /**
     * Has no body: the two ids and the trailing /recalled segment carry the whole request.
     */
    @PUT("/api/cars/users/v2/my-car/{myCarId}/recalls/{recallId}/recalled")
    suspend fun putRecalled(@Path("myCarId") carId: Int, @Path("recallId") recallId: Int): CarsuriResponse<Recall>

    /**
     * Takes two different ids: myCarId names the user's car and carId fills the grade segment, so
     * swapping them addresses another resource.
     */
    @PUT("/api/cars/users/v2/my-car/{myCarId}/grade/{carId}")
    suspend fun putMyCarGrade(@Path("myCarId") myCarId: Int, @Path("carId") carId: Int): CarsuriResponse<MyCar>

    @DELETE("/api/cars/users/v2/my-car/{myCarId}")
    suspend fun deleteMyCar(@Path("myCarId") myCarId: Int): CarsuriResponse<Any>

    /** 미입력 차량 등록 시작 */
    @POST("/api/cars/users/v2/my-car/manual")
    suspend fun postManualRegisterMyCar(@Body manualCreateMyCarDto: ManualCreateMyCarDto): CarsuriResponse<MyCar>

    // 보험 관련
    @PUT("/api/cars/users/v2/my-car/{myCarId}/insurance-contract")
    suspend fun putInsurance(@Path("myCarId") myCarId: Int, @Body registMyCarInsuranceDto: RegistMyCarInsuranceDto): CarsuriResponse<MyCarInsuranceDto>

    /**
     * Uses the same path and body as putInsurance but sends POST; deleteInsurance on that path
     * takes no body.
     */
    @POST("/api/cars/users/v2/my-car/{myCarId}/insurance-contract")
    suspend fun postInsurance(@Path("myCarId") myCarId: Int, @Body registMyCarInsuranceDto: RegistMyCarInsuranceDto): CarsuriResponse<MyCarInsuranceDto>

    @DELETE("/api/cars/users/v2/my-car/{myCarId}/insurance-contract")
    suspend fun deleteInsurance(@Path("myCarId") myCarId: Int): CarsuriResponse<Any>

    // 정비 이력 관련
    @PUT("/api/cars/users/v2/my-car/{myCarId}/maintenances")
    suspend fun putMaintenance(@Path("myCarId") carId: Int, @Body updateMaintenances: UpdateMaintenancs): CarsuriResponse<List<Maintenances>>
}

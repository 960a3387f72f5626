/*
 * Exposes car operations (registering a car, editing its details, maintenance, insurance, recalls,
 * tires, deletion) as suspend functions for coroutine callers. Every method passes its arguments
 * unchanged to the matching MyCarService call and hands that call to apiCall from
 * NetworkRepository as a lambda. How the request runs and how failures are wrapped is decided
 * inside apiCall, and the caller gets back a CarsuriResponseWrapper around the typed
 * CarsuriResponse. Apart from the service, no state is kept between calls, so the methods can be
 * called in any order.
 */
package com.calvoza.carsuri.common.repository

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
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.network.service.MyCarService

/**
 * The service defaults to the shared MyCarService.service instance, and passing another
 * implementation replaces the network layer without changing any method.
 */
class MyCarRepository (
    private val myCarService: MyCarService = MyCarService.service
) : NetworkRepository() {

    /**
     * Registering from a RegistMyCarDto returns MyCarNewInfoDto, but the manual variant below
     * returns MyCar, so callers handle two payload types for a newly added car.
     */
    suspend fun reqPostRegisterMyCar(dto: RegistMyCarDto): CarsuriResponseWrapper<CarsuriResponse<MyCarNewInfoDto>> {
        return apiCall { myCarService.postRegisterMyCar(dto) }
    }

    suspend fun reqPostManualRegisterMyCar(dto: ManualCreateMyCarDto): CarsuriResponseWrapper<CarsuriResponse<MyCar>> {
        return apiCall { myCarService.postManualRegisterMyCar(dto) }

    }

    /**
     * Both ids go to the service without any local checks.
     */
    suspend fun reqPutMyCarGrade(myCarId: Int, carId: Int): CarsuriResponseWrapper<CarsuriResponse<MyCar>> {
        return apiCall { myCarService.putMyCarGrade(myCarId, carId) }
    }

    suspend fun reqGetMyCar(): CarsuriResponseWrapper<CarsuriResponse<List<MyCar>>> {
        return apiCall { myCarService.getMyCar() }
    }

    /**
     * reqPutMyCar and reqPatchMyCar take the same MyCarUpdateForUser body and return MyCar. They
     * differ only in which service method they call.
     */
    suspend fun reqPutMyCar(myCarId: Int, myCarUpdateForUser: MyCarUpdateForUser): CarsuriResponseWrapper<CarsuriResponse<MyCar>> {
        return apiCall { myCarService.putMyCar(myCarId, myCarUpdateForUser) }
    }

    suspend fun reqPatchMyCar(myCarId: Int, myCarUpdateForUser: MyCarUpdateForUser): CarsuriResponseWrapper<CarsuriResponse<MyCar>> {
        return apiCall { myCarService.patchMyCar(myCarId, myCarUpdateForUser) }
    }


    /**
     * For the same id, the V1 call returns MyCarNewInfoDto while reqGetMyCarDetail returns MyCar,
     * so choose the one whose payload type the caller expects.
     */
    suspend fun reqGetMyCarDetailV1(myCarId: Int): CarsuriResponseWrapper<CarsuriResponse<MyCarNewInfoDto>> {
        return apiCall { myCarService.getMyCarDetailInfoV1(myCarId) }
    }

    suspend fun reqGetMyCarDetail(myCarId: Int): CarsuriResponseWrapper<CarsuriResponse<MyCar>> {
        return apiCall { myCarService.getMyCarDetail(myCarId) }
    }

    suspend fun reqPatchMyCarInfo(myCarId: Int, updateMyCarDto: UpdateMyCarDto): CarsuriResponseWrapper<CarsuriResponse<MyCarNewInfoDto>> {
        return apiCall { myCarService.patchMyCarInfo(myCarId, updateMyCarDto) }
    }

    /**
     * The whole maintenance update goes in one request, and the payload that comes back is a list
     * of Maintenances.
     */
    suspend fun reqPutMaintenance(myCarId: Int, updateMaintenances: UpdateMaintenancs): CarsuriResponseWrapper<CarsuriResponse<List<Maintenances>>> {
        return apiCall { myCarService.putMaintenance(myCarId, updateMaintenances) }
    }

    /**
     * Post and put share the same RegistMyCarInsuranceDto body and MyCarInsuranceDto response
     * type. Only the service method differs.
     */
    suspend fun reqPostInsurance(myCarId: Int, registMyCarInsuranceDto: RegistMyCarInsuranceDto): CarsuriResponseWrapper<CarsuriResponse<MyCarInsuranceDto>> {
        return apiCall { myCarService.postInsurance(myCarId, registMyCarInsuranceDto) }
    }

    suspend fun reqPutInsurance(myCarId: Int, registMyCarInsuranceDto: RegistMyCarInsuranceDto): CarsuriResponseWrapper<CarsuriResponse<MyCarInsuranceDto>> {
        return apiCall { myCarService.putInsurance(myCarId, registMyCarInsuranceDto) }
    }

    /**
     * Delete calls have no typed payload, so the response body is typed as Any.
     */
    suspend fun reqDeleteInsurance(myCarId: Int): CarsuriResponseWrapper<CarsuriResponse<Any>> {
        return apiCall { myCarService.deleteInsurance(myCarId) }
    }

    /**
     * This sends putRecalled for one recall on one car and returns a Recall.
     */
    suspend fun reqRecalled(myCarId: Int, recallId: Int): CarsuriResponseWrapper<CarsuriResponse<Recall>> {
        return apiCall { myCarService.putRecalled(myCarId, recallId) }
    }

    suspend fun reqRecallDetail(myCarId: Int, recallId: Int): CarsuriResponseWrapper<CarsuriResponse<Recall>> {
        return apiCall { myCarService.getRecallDetail(myCarId, recallId) }
    }

    suspend fun reqRecallList(myCarId: Int): CarsuriResponseWrapper<CarsuriResponse<List<Recall>>> {
        return apiCall { myCarService.getRecallList(myCarId) }
    }

    /**
     * The tire list goes in a single call, and the response is the car's MyCarNewInfoDto rather
     * than a tire list.
     */
    suspend fun reqPutMyTire(myCarId: Int, myCarTireDto: List<MyCarTireDto>): CarsuriResponseWrapper<CarsuriResponse<MyCarNewInfoDto>> {
        return apiCall { myCarService.putMyTire(myCarId, myCarTireDto) }
    }

    suspend fun reqDeleteMyCar(myCarId: Int): CarsuriResponseWrapper<CarsuriResponse<Any>> {
        return apiCall { myCarService.deleteMyCar(myCarId) }
    }

    /**
     * Unlike the other methods, this takes no car id and returns the service's list of Insurance
     * entries.
     */
    suspend fun reqGetInsuranceCompany() : CarsuriResponseWrapper<CarsuriResponse<List<Insurance>>> {
        return apiCall { myCarService.getInsuranceCompany() }
    }


}

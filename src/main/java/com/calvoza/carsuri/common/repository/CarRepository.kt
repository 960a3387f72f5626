/*
 * Each request runs the matching CarService call inside apiCall from NetworkRepository and returns
 * whatever apiCall makes of the result. The service defaults to the shared CarService.service and
 * can be replaced through the constructor.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.FindCarParam
import com.calvoza.carsuri.network.service.CarService

/**
 * Car registration by plate number and the maker / model / grade catalogue.
 */
class CarRepository(private val carService: CarService = CarService.service) : NetworkRepository() {

    suspend fun reqRegistMyCar(param: FindCarParam) = apiCall {
        carService.postCars(param)
    }

    /**
     * Takes the same parameter type as registration, plus the id of the registered car to change.
     */
    suspend fun reqUpdateCar(myCarId: Int, param: FindCarParam) = apiCall {
        carService.postCarUpdate(myCarId, param)
    }

    suspend fun reqGetMapAbleRunoilCars(myCarId: Int) = apiCall {
        carService.getMapAbleRunoilCars(myCarId)
    }

    suspend fun reqGetMakers() = apiCall {
        carService.getMakers()
    }

    suspend fun reqGetModels(makerId: String) = apiCall {
        carService.getModels(makerId)
    }

    suspend fun reqGetSubModels(classModelId: String) = apiCall {
        carService.getSubModels(classModelId)
    }

    suspend fun reqGetGradeSubModels(modelId: String) = apiCall {
        carService.getGradeSubModels(modelId)
    }
}

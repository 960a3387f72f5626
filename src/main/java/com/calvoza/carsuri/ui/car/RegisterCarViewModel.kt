/*
 * Sends a car number and user name to the car repository to register a new car or update an
 * existing one, and reports each outcome through single-shot live events that the screen observes.
 * Both request methods launch on uiScope, set isProcessingFindCar to true before the call and set
 * it back to false in every result branch. A success with data is converted by MyCarUseCase and
 * posted on resRegisterCar. A server status error is posted on resRegistCarFail as a (code,
 * message) pair, and any other result goes to the inherited errorResponse. Only registration sends
 * a tracking event.
 */
package com.calvoza.carsuri.ui.car

import com.calvoza.carsuri.common.data.FindCarDto
import com.calvoza.carsuri.common.data.FindCarParam
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.CarRepository
import com.calvoza.carsuri.common.repository.MyCarRepository
import com.calvoza.carsuri.common.service.RegisterMyCarTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.common.usecase.MyCarUseCase
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import kotlinx.coroutines.launch

class RegisterCarViewModel(
    private val repository: CarRepository = CarRepository(),
    private val myCarRepository: MyCarRepository = MyCarRepository(),
    private val trackingService: TrackingService = TrackingService.INSTANCE,
) : BaseViewModel() {

    /**
     * Progress flag for both requests; postValue lets it be set from a coroutine without being on
     * the main thread.
     */
    val isProcessingFindCar = SingleLiveEvent<Boolean>()

    val resFindCar = SingleLiveEvent<ArrayList<FindCarDto>>()
    val resNotFoundCar = SingleLiveEvent<Boolean>()
    val resRegisterCar =
        SingleLiveEvent<MyCarNewInfoDto>()

    /* (error code, error message) */
    val resRegistCarFail = SingleLiveEvent<Pair<String, String>>()

    /**
     * Registers a new car from the given number and name.
     */
    fun reqPostCar(carNum: String, userName: String) {
        uiScope.launch {
            isProcessingFindCar.postValue(true)
            val param = FindCarParam(carNum, userName)

            when (val response = repository.reqRegistMyCar(param)) {
                is CarsuriResponseWrapper.Success -> {
                    isProcessingFindCar.postValue(false)
                    val result = response.body.data
                    // When data is null, no result event is posted, so observers only see the
                    // progress flag turn false.
                    if (result != null) {
                        // Tracking gets the raw response data before conversion.
                        trackingService.track(RegisterMyCarTrackingEvent(result))
                        val convertedMyCar = MyCarUseCase.convert(result)
                        resRegisterCar.postValue(convertedMyCar)
                    }
                }
                is CarsuriResponseWrapper.StatusError -> {
                    isProcessingFindCar.postValue(false)
                    // AppServerStatusError
                    val errorCode =
                        response.body.meta?.code ?: ""
                    // Falls back from userMessage to systemMessage to an empty string, and the
                    // code is empty when meta is missing. For example, meta with code "E1", no
                    // userMessage and systemMessage "busy" posts Pair("E1", "busy").
                    val errorMsg =
                        response.body.meta?.userMessage
                            ?: response.body.meta?.systemMessage
                            ?: ""

                    resRegistCarFail.postValue(Pair(errorCode, errorMsg))
                }
                else -> {
                    // Covers every other wrapper case: the whole response is handed to
                    // errorResponse and isRequestProcessing is also cleared. Here, unlike in
                    // reqUpdateCar, nothing is posted on resRegistCarFail.
                    isProcessingFindCar.postValue(false)
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Same flow as reqPostCar, but carId selects the car to update, and no tracking event is sent.
     */
    fun reqUpdateCar(carId: Int, carNum: String, userName: String) {
        uiScope.launch {
            isProcessingFindCar.postValue(true)
            val param = FindCarParam(carNum, userName)

            when (val response = repository.reqUpdateCar(carId, param)) {
                is CarsuriResponseWrapper.Success -> {
                    isProcessingFindCar.postValue(false)
                    // A success with null data posts nothing, just as in reqPostCar.
                    response.body.data?.let {
                        val convertedMyCar = MyCarUseCase.convert(it)
                        resRegisterCar.postValue(convertedMyCar)
                    }
                }
                is CarsuriResponseWrapper.StatusError -> {
                    isProcessingFindCar.postValue(false)
                    // AppServerStatusError
                    val errorCode = response.body.meta?.code ?: ""
                    val errorMsg = response.body.meta?.userMessage ?: response.body.meta?.systemMessage ?: ""

                    resRegistCarFail.postValue(Pair(errorCode, errorMsg))
                }
                else -> {
                    isProcessingFindCar.postValue(false)
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                    // Also posts an empty pair, so resRegistCarFail observers fire for non-status
                    // failures of an update too.
                    resRegistCarFail.postValue(Pair("", ""))
                }
            }
        }
    }
}

/*
 * Fetches tire specifications for a car model from TireRepository in uiScope and turns each one
 * into display text that the screen observes through resTireList. A request sets
 * isRequestProcessing to true, and both the success branch and the failure branch set it back to
 * false. A failed response is passed unchanged to errorResponse.
 */
package com.calvoza.carsuri.ui.tire

import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.data.TireSpecDto
import com.calvoza.carsuri.common.repository.TireRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import kotlinx.coroutines.launch

class ChooseTireViewModel(private val tireRepository: TireRepository = TireRepository()) : BaseViewModel() {

    /**
     * Holds the formatted size strings from the most recent successful request.
     */
    val resTireList = SingleLiveEvent<ArrayList<String>>()

    fun reqGetTireList(carModelId: Int) {
        isRequestProcessing.postValue(true)

        uiScope.launch {
            when (val response = tireRepository.reqGetMyTirList(carModelId)) {
                is CarsuriResponseWrapper.Success<*> -> {
                    // The Success body is cast without a check, on the assumption that this
                    // repository call always wraps a list of TireSpecDto.
                    val body: CarsuriResponse<List<TireSpecDto>> = response.body as CarsuriResponse<List<TireSpecDto>>
                    // When data is null, nothing is posted, so observers keep their previous list,
                    // but the loading flag is still cleared below.
                    body.data?.run {
                        resTireList.postValue(arrayListOf<String>().apply {
                            addAll(
                                ArrayList<String>().apply {
                                    for(data in body.data!!) {
                                        add(makeTireStr(data.width, data.radius, data.inch))
                                    }
                                }
                            )
                        })
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Builds the size text from the three numbers; for example, width 205, radius 55 and inch 16
     * give "205 / 55R 16".
     */
    fun makeTireStr(width: Int, radius: Int, inch: Int) = "${width} / ${radius}R ${inch}"
}

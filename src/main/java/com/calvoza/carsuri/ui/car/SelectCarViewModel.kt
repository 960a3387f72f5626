/*
 * Runs a step-by-step car picker. It fetches makers (split into domestic and foreign), then
 * models, sub-models, and grade or sub-model entries from CarRepository, and registers the chosen
 * car through MyCarRepository. Each list is built in a private backing ArrayList, and that same
 * object is handed to postValue on its public SingleLiveEvent. The fetch methods set
 * isRequestProcessing to true before the call and false afterwards, and post any non-Success
 * wrapper to errorResponse. getTrimList reads the grouping kept by reqGetGradeSubModelList, so a
 * grade request must have succeeded first.
 */
package com.calvoza.carsuri.ui.car

import com.calvoza.carsuri.common.data.ManualCreateMyCarDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.data.V2CarMakerModel
import com.calvoza.carsuri.common.data.V2SimpleCar
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.data.ViewCarType
import com.calvoza.carsuri.common.repository.CarRepository
import com.calvoza.carsuri.common.repository.MyCarRepository
import com.calvoza.carsuri.common.usecase.MyCarUseCase
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Each repository defaults to a freshly constructed instance when the caller passes none.
 */
class SelectCarViewModel(
    private val repository: CarRepository = CarRepository(),
    private val myCarRepository: MyCarRepository = MyCarRepository()
) : BaseViewModel() {
    /**
     * The makers whose import flag is false; filled only by reqGetMakerList.
     */
    private val _domesticList: ArrayList<V2CarMakerModel> = ArrayList()
    val domesticList: SingleLiveEvent<ArrayList<V2CarMakerModel>> = SingleLiveEvent()

    private val _foreignList: ArrayList<V2CarMakerModel> = ArrayList()
    val foreignList: SingleLiveEvent<ArrayList<V2CarMakerModel>> = SingleLiveEvent()

    private val _modelList: ArrayList<ViewCarInfo> = ArrayList()
    val modelsList: SingleLiveEvent<ArrayList<ViewCarInfo>> = SingleLiveEvent()

    private val _subModelList: ArrayList<ViewCarInfo> = ArrayList()
    val subModelList: SingleLiveEvent<ArrayList<ViewCarInfo>> = SingleLiveEvent()

    private var _gradeSubModelList: ArrayList<ViewCarInfo> = ArrayList()
    val gradeSubModelList: SingleLiveEvent<ArrayList<ViewCarInfo>> = SingleLiveEvent()

    /**
     * The last grade response grouped by gradeName; cars with no grade fall under the null key. It
     * is replaced, not mutated, on each successful grade request, and read by getTrimList.
     */
    private var trimModelList: Map<String?, List<V2SimpleCar>> = hashMapOf()

    val resRegistCar: SingleLiveEvent<MyCarNewInfoDto> = SingleLiveEvent()
    val resRegistCarFail: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Fetches all makers and routes each one by its import flag: not imported goes to domestic,
     * imported goes to foreign.
     */
    fun reqGetMakerList() {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val res = repository.reqGetMakers()
            when (res) {
                is CarsuriResponseWrapper.Success -> {
                    val resVal = res.body
                    resVal.data?.let {
                        _domesticList.clear()
                        _foreignList.clear()
                        it.forEach {
                            if (!it.import) {
                                // These lists are cleared above, so each call holds only the
                                // makers from the latest response.
                                _domesticList.add(it)
                            } else {
                                _foreignList.add(it)
                            }
                        }
                    }
                    // Both lists are posted even when data is null; in that case they still hold
                    // the previous call's contents.
                    foreignList.postValue(_foreignList)
                    domesticList.postValue(_domesticList)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Fetches the models of a maker and wraps each one as a MODEL entry labelled with its
     * koreanName.
     */
    fun reqGetModelList(makerId: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val res = repository.reqGetModels(makerId)
            when (res) {
                is CarsuriResponseWrapper.Success -> {
                    val resVal = res.body
                    resVal.data?.let {
                        // Clearing happens inside let, so a Success with null data leaves the old
                        // list untouched and posts nothing.
                        _modelList.clear()
                        val tempList: ArrayList<ViewCarInfo> = arrayListOf()
                        it.forEach {
                            tempList.add(
                                ViewCarInfo(
                                    it.koreanName,
                                    it.id,
                                    false,
                                    ViewCarType.MODEL,
                                    true
                                )
                            )
                        }
                        _modelList.addAll(tempList)
                        modelsList.postValue(_modelList)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Same flow as reqGetModelList, but produces SUB_MODEL entries into the sub-model list.
     */
    fun reqGetSubModelList(modelId: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val res = repository.reqGetSubModels(modelId)
            when (res) {
                is CarsuriResponseWrapper.Success -> {
                    val resVal = res.body
                    resVal.data?.let {
                        _subModelList.clear()
                        val tempList: ArrayList<ViewCarInfo> = arrayListOf()
                        it.forEach {
                            tempList.add(
                                ViewCarInfo(
                                    it.koreanName,
                                    it.id,
                                    false,
                                    ViewCarType.SUB_MODEL,
                                    true
                                )
                            )
                        }
                        _subModelList.addAll(tempList)
                        subModelList.postValue(_subModelList)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Builds one entry per grade, then one entry per car without a grade. For example, cars A(G1),
     * B(G1), C(G2) and D(no grade) become: G1 with id -1, G2 with C's id, then D under its
     * koreanName with D's id.
     */
    fun reqGetGradeSubModelList(modelId: String) {
        uiScope.launch {

            isRequestProcessing.postValue(true)
            val res = repository.reqGetGradeSubModels(modelId)
            when (res) {
                is CarsuriResponseWrapper.Success -> {
                    // Unlike the other fetches, the clear runs before the null check, so a Success
                    // with null data empties the backing list without posting it.
                    _gradeSubModelList.clear()
                    val resVal = res.body
                    resVal.data?.let {
                        val tempList: ArrayList<ViewCarInfo> = arrayListOf()
                        // groupBy keeps keys in the order each grade first appears, and that order
                        // becomes the order on screen.
                        trimModelList = it.groupBy { it.gradeName }
                        trimModelList.keys.forEach { key ->
                            if (key != null) {
                                // The key comes from the map's own keys, so the lookup finds its
                                // group; the null check only satisfies the nullable return of get.
                                val value = trimModelList[key]
                                Timber.e("KEY[$key] VALUE : $value")
                                // A grade with a single car is selectable directly; otherwise it expands to trims
                                if (value != null && value.size == 1) {
                                    tempList.add(
                                        ViewCarInfo(
                                            key,
                                            value[0].id,
                                            false,
                                            ViewCarType.GRADE_SUB_MODEL,
                                            false
                                        )
                                    )
                                } else {
                                    // Several cars share this grade, so -1 stands in place of a
                                    // single car id; getTrimList(key) returns those cars.
                                    tempList.add(
                                        ViewCarInfo(
                                            key,
                                            -1,
                                            false,
                                            ViewCarType.GRADE_SUB_MODEL,
                                            true
                                        )
                                    )
                                }
                            }
                        }
                        // Ungraded cars are listed individually under their koreanName, after all
                        // grade entries.
                        it.filter { it.gradeName == null }.forEach {
                            tempList.add(
                                ViewCarInfo(
                                    it.koreanName,
                                    it.id,
                                    false,
                                    ViewCarType.GRADE_SUB_MODEL,
                                    false
                                )
                            )
                        }
                        _gradeSubModelList.addAll(tempList)
                        gradeSubModelList.postValue(_gradeSubModelList)
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    /**
     * Sends a manual registration. A Success with data posts the converted MyCarNewInfoDto to
     * resRegistCar; a Success with null data posts nothing.
     */
    fun reqPostRegisterMyCar(dto: ManualCreateMyCarDto) {
        uiScope.launch {
            val res = myCarRepository.reqPostManualRegisterMyCar(dto)
            when (res) {
                is CarsuriResponseWrapper.Success -> {
                    val resVal = res.body
                    resVal.data?.let {
                        resRegistCar.postValue(MyCarUseCase.convert(it))
                    }
                }
                else -> {
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                    // Alongside the error wrapper, a fixed user-facing message is posted so the
                    // screen can show it directly.
                    resRegistCarFail.postValue("차량 등록에 실패 하였습니다.")
                }
            }
        }
    }

    /**
     * Lists the cars of one grade as TRIM entries labelled "gradeName trimName"; for example, G1
     * with trim X gives "G1 X". The key must be a grade from the latest grade response, otherwise
     * value!! throws a NullPointerException.
     */
    fun getTrimList(key: String): ArrayList<ViewCarInfo> {
        val tempList: ArrayList<ViewCarInfo> = arrayListOf()
        val value = trimModelList[key]
        value!!.forEach {
            tempList.add(
                ViewCarInfo(
                    "${it.gradeName} ${it.trimName ?: ""}",
                    it.id,
                    false,
                    ViewCarType.TRIM,
                    false
                )
            )
        }
        return tempList
    }

    /**
     * Keeps at most one grade entry selected. Every entry is first reset to unselected, then the
     * entry at index is set to value, so passing false leaves nothing selected. index must be
     * within the list's bounds.
     */
    fun itemSelectedByGradeSubModel(index: Int, value: Boolean) {
        _gradeSubModelList.forEachIndexed { v, viewCarInfo ->
            _gradeSubModelList[v] = _gradeSubModelList[v].copy(isSelected = false)
        }
        val model = _gradeSubModelList[index].copy(isSelected = value)
        _gradeSubModelList[index] = model
        // The result is published with value rather than postValue, so observers get it at once.
        gradeSubModelList.value = _gradeSubModelList
    }

    /**
     * Empties the backing list without publishing; call invalidateSubModel to push the empty list.
     */
    fun clearSubModel() {
        _subModelList.clear()
    }

    /**
     * Empties the backing list without publishing; call invalidateGradeSubModel to push the empty
     * list.
     */
    fun clearGradeSubModel() {
        _gradeSubModelList.clear()
    }

    /**
     * Re-posts the current backing list unchanged, for instance so a screen can redraw it when it
     * returns to the model step.
     */
    fun invalidateModel() {
        modelsList.postValue(_modelList)
    }

    /**
     * Re-posts the current sub-model list, which may be empty after clearSubModel.
     */
    fun invalidateSubModel() {
        subModelList.postValue(_subModelList)
    }

    /**
     * Re-posts the current grade list, including any selection set by itemSelectedByGradeSubModel.
     */
    fun invalidateGradeSubModel() {
        gradeSubModelList.postValue(_gradeSubModelList)
    }
}

/*
 * Runs insurance-company lookup and insurance register, modify and delete requests through
 * MyCarRepository in coroutines on uiScope, then reports each outcome to the UI through
 * SingleLiveEvent fields. Every request sets isRequestProcessing to true and resets it to false on
 * both success and failure. Any non-Success result is forwarded unchanged to errorResponse from
 * BaseViewModel.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import com.calvoza.carsuri.common.data.Insurance
import com.calvoza.carsuri.common.data.InsuranceCompanyDto
import com.calvoza.carsuri.common.data.Maintenances
import com.calvoza.carsuri.common.data.RegistMyCarInsuranceDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.BookRepository
import com.calvoza.carsuri.common.repository.MyCarRepository
import com.calvoza.carsuri.common.usecase.MyCarUseCase
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import kotlinx.coroutines.launch

class MyCarViewModel(private val bookRepository: BookRepository = BookRepository(),
                     private val myCarRepository: MyCarRepository = MyCarRepository()) : BaseViewModel() {
    /**
     * Holds the server's insurance list after MyCarUseCase.convertInsurance has turned it into
     * InsuranceCompanyDto items.
     */
    val insuranceCompanyList = SingleLiveEvent<ArrayList<InsuranceCompanyDto>>()
    /**
     * Posts true after a successful register and false on any non-Success result; the two sibling
     * flags below follow the same rule for modify and delete.
     */
    val isPostInsurance = SingleLiveEvent<Boolean>()
    val isModifyInsurance = SingleLiveEvent<Boolean>()
    val isDeleteInsurance = SingleLiveEvent<Boolean>()

    val resMaintenancesList = SingleLiveEvent<ArrayList<Maintenances>>()

    // 내 보험사 목록 정보 조회
    fun reqGetInsuranceCompany() {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val res = myCarRepository.reqGetInsuranceCompany()

            when (res) {
                is CarsuriResponseWrapper.Success -> {
                    // If the body carries null data, nothing is posted to insuranceCompanyList and
                    // no error is raised, but the processing flag is still cleared.
                    res.body.data?.let { data ->
                        val resList = ArrayList<Insurance>()
                        // Copies the response items into a fresh ArrayList, the type
                        // convertInsurance is called with.
                        resList.addAll(data)
                        insuranceCompanyList.postValue(
                            MyCarUseCase.convertInsurance(resList = resList))
                    }
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    // Any wrapper variant other than Success lands here and is passed on as is.
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 내 보험 정보 등록
    fun reqPostInsurance(myCarId: Int,
                         registMyCarInsuranceDto: RegistMyCarInsuranceDto) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val res =
                myCarRepository.reqPostInsurance(myCarId = myCarId, registMyCarInsuranceDto = registMyCarInsuranceDto)
            when (res) {
                is CarsuriResponseWrapper.Success -> {
                    isPostInsurance.postValue(true)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    // The false result is posted before the error, so observers of isPostInsurance
                    // can react to the failure too.
                    isPostInsurance.postValue(false)
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 내 보험 정보 수정
    fun reqPutInsurance(myCarId: Int,
                        registMyCarInsuranceDto: RegistMyCarInsuranceDto) {
        uiScope.launch {
            isRequestProcessing.postValue(true)
            val res =
                myCarRepository.reqPutInsurance(myCarId = myCarId, registMyCarInsuranceDto = registMyCarInsuranceDto)
            when (res) {
                is CarsuriResponseWrapper.Success -> {
                    isModifyInsurance.postValue(true)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    isModifyInsurance.postValue(false)
                    errorResponse.postValue(res)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 내 보험 정보 삭제
    fun reqDeleteInsurance(myCarId: Int) {
        // Unlike the other requests, the flag is posted from the calling thread before the
        // coroutine starts; postValue accepts calls from any thread.
        isRequestProcessing.postValue(true)

        uiScope.launch {
            val res = myCarRepository.reqDeleteInsurance(myCarId)
            when (res) {
                is CarsuriResponseWrapper.Success -> {
                    isDeleteInsurance.postValue(true)
                    isRequestProcessing.postValue(false)
                }
                else -> {
                    // Here the flag is cleared before the error is posted, the reverse of the
                    // order in the other methods.
                    isDeleteInsurance.postValue(false)
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(res)
                }
            }
        }
    }
}

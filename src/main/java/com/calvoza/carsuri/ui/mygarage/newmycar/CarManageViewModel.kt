/*
 * Sends the edited maintenance entries of one car to the server and publishes the list the server
 * returns. reqPutMaintenances raises isRequestProcessing, calls the repository inside uiScope, and
 * then posts either a copied list to resMaintenancesList or the failed wrapper to errorResponse.
 * isRequestProcessing is lowered on both paths. setEdit only forwards the edit-mode flag to
 * observers through isEdit.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import com.calvoza.carsuri.common.data.Maintenances
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.data.UpdateMaintenance
import com.calvoza.carsuri.common.data.UpdateMaintenancs
import com.calvoza.carsuri.common.repository.MyCarRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import kotlinx.coroutines.launch

class CarManageViewModel(private val myCarRepository: MyCarRepository = MyCarRepository()) : BaseViewModel(){

    val isEdit = SingleLiveEvent<Boolean>()
    val resMaintenancesList = SingleLiveEvent<ArrayList<Maintenances>>()

    fun setEdit(isEdit: Boolean){
        this.isEdit.postValue(isEdit)
    }

     fun reqPutMaintenances(myCarId: Int, reqMaintenances: ArrayList<UpdateMaintenance>){
        isRequestProcessing.postValue(true)
        // toList makes a separate list, so changes the caller makes to reqMaintenances after this
        // call do not alter the request body.
        val maintenancs = UpdateMaintenancs(reqMaintenances.toList())
        uiScope.launch {
            when(val wrapper = myCarRepository.reqPutMaintenance(myCarId, maintenancs)){
                is CarsuriResponseWrapper.Success<*> ->{
                    val list = (wrapper.body as CarsuriResponse<List<Maintenances>>).data
                    // When the success body carries null data, nothing is posted to
                    // resMaintenancesList, but the busy flag is still cleared below.
                    list?.let {
                        val list = ArrayList<Maintenances>()
                        list.addAll(it)
                        resMaintenancesList.postValue(list)
                    }
                    isRequestProcessing.postValue(false)
                }
                else ->{
                    isRequestProcessing.postValue(false)
                    errorResponse.postValue(wrapper)
                }
            }
        }
    }

}

/*
 * Base for view models, giving them a coroutine scope and one-shot LiveData channels for errors,
 * snackbar text and a busy flag. uiScope runs on the IO dispatcher under a SupervisorJob, so one
 * child's failure does not cancel its siblings.
 */
package com.calvoza.carsuri.ui.platform

import androidx.lifecycle.ViewModel
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.network.BaseResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BaseViewModel : ViewModel() {

    private val baseJob: CompletableJob = SupervisorJob()

    val uiScope = CoroutineScope(Dispatchers.IO + baseJob)

    val errorResponse = SingleLiveEvent<CarsuriResponseWrapper<BaseResponse>?>()
    val showSnackBar = SingleLiveEvent<String>()
    val isRequestProcessing = SingleLiveEvent<Boolean>()

    override fun onCleared() {
        isRequestProcessing.postValue(false)
        // Cancels every coroutine still running in uiScope, whose context carries this job.
        baseJob.cancel()
        super.onCleared()
    }
}

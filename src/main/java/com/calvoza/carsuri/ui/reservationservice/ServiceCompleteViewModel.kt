/*
 * Loads one reservation by order number and turns its date and visit slot into a display label.
 * reqGetReservation runs on uiScope, raises isRequestProcessing around the repository call, and
 * posts the returned ReserveDto to runoilReserveDto or the failed response to errorResponse. A
 * success whose data is null posts nothing.
 */
package com.calvoza.carsuri.ui.reservationservice

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.ManageRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.torlafen.carpro2.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class ServiceCompleteViewModel(private val manageRepository: ManageRepository = ManageRepository()) : BaseViewModel() {
    val runoilReserveDto = SingleLiveEvent<ReserveDto>()

    fun reqGetReservation(orderNumber: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            when (val response = manageRepository.reqGetReservation(orderNumber)) {
                is CarsuriResponseWrapper.Success -> response.body.data?.let { reserveDto ->
                    runoilReserveDto.postValue(reserveDto)
                }
                else -> {
                    errorResponse.postValue(response)
                }
            }

            isRequestProcessing.postValue(false)
        }
    }

    fun convertReservationDate(item: ReserveDto):String{
        val nowTime =  Calendar.getInstance()
        // Keeps the text before the first space and splits it on "-", so reserveDatetime must
        // start as year-month-day or the indexing or toInt throws.
        val preData = item.reserveDatetime.split(" ")[0].split("-")

        nowTime.set(Calendar.YEAR, preData[0].toInt())
        // Calendar months are zero-based, so a month part of "05" is stored as 4.
        nowTime.set(Calendar.MONTH, preData[1].toInt()-1)
        nowTime.set(Calendar.DAY_OF_MONTH, preData[2].toInt())
        // Only the date is formatted, so these time fields never change the output.
        nowTime.set(Calendar.HOUR, 0)
        nowTime.set(Calendar.MINUTE, 0)
        nowTime.set(Calendar.SECOND, 0)

        val myFormat = "yyyy-MM-dd(EE)"
        // The Korean locale makes EE a Korean weekday name.
        val sdf = SimpleDateFormat(myFormat, Locale.KOREA)

        val dayString = sdf.format(nowTime.timeInMillis.toLong())


        return "$dayString / ${getTimes(item)}"
    }

    private fun getTimes(item: ReserveDto) : String{
        // Any other value yields an empty string, leaving the label ending in "/ ".
        return when (item.times){
            "AM" -> {
                AppApplication.applicationContext().getString(R.string.visit_time_morning)
            }
            "PM" -> {
                AppApplication.applicationContext().getString(R.string.visit_time_afternoon)
            }
            "ALL", "FULL_TIME" -> {
                AppApplication.applicationContext().getString(R.string.visit_time_anything)
            }

            else -> {
                ""
            }
        }
    }
}

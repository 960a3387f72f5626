/*
 * Loads the days a reservation can be made on, from the first of this month to the last day of
 * next month, and holds the date and wish time the user then picks. reqGetInquiryPossibleDate
 * clears reservationDateDto, builds the yyyyMMdd range, then queries reservationRepository in
 * uiScope and posts the result to reservationCalendarList or the failure to errorResponse.
 * isRequestProcessing goes true before the request and false after either outcome.
 * setDateAboutReservDate and setWishTimeAboutReservDate fill the shared reservationDateDto, so a
 * new date query wipes what they set.
 */
package com.calvoza.carsuri.ui.reservationservice

import com.calvoza.carsuri.common.data.AbleDateTableDto
import com.calvoza.carsuri.common.data.ReservationDateDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.ManageRepository
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.calvoza.carsuri.utill.RunoilUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

class RunoilDateViewModel(
    private val reservationRepository : ReservationRepository = ReservationRepository(),
    private val manageRepository : ManageRepository = ManageRepository(),
) : BaseViewModel() {
    // 예약 가능한 날짜 목록
    val reservationCalendarList = SingleLiveEvent<ArrayList<AbleDateTableDto>>()
    // 예약 날짜/희망 시간 데이터
    val reservationDateDto = ReservationDateDto()

    private fun resetReservationDateDto(){
        reservationDateDto.date = null
        reservationDateDto.wishTime = ""
    }

    // 달력에 표시할 예약 가능 날짜 받아오기 (이번 달 1일 ~ 다음 달 말일)
    fun reqGetInquiryPossibleDate(
        typeIds: Array<String>,
        roilCarId: String,
        sigugun: String,
        sido: String,
        dong: String
    ) {
        // Clears any earlier pick so a date chosen on the previous calendar does not carry over to
        // the new one.
        resetReservationDateDto()

        var cal = Calendar.getInstance()
        // Only the year and month of today are formatted, and the day is fixed as "01".
        val fromDate = SimpleDateFormat("yyyyMM", Locale.KOREA).format(cal.time) + "01"
        // Calendar.add clamps the day, so the 31st plus one month in a 30-day month lands on the
        // 30th; the next line then moves it to the month's real last day.
        cal.add(Calendar.MONTH,1)
        var day = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        cal.set(Calendar.DAY_OF_MONTH,day)
        val toDate = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(cal.time)
        Timber.e("toDate : $toDate")

        uiScope.launch {
            isRequestProcessing.postValue(true)
            val typeString = RunoilUtil.arrayTypeIdsToString(typeIds)
            val response = reservationRepository.reqGetInquiryPossibleDate(typeString, roilCarId, dong, sido, sigugun, fromDate, toDate)

            if (response is CarsuriResponseWrapper.Success) {
                val apiResponse = response.body as CarsuriResponse<*>
                // Unchecked cast; when data is null nothing is posted, but loading is still
                // cleared below.
                val resultData = apiResponse.data as List<AbleDateTableDto>?
                resultData?.let {
                    // Posts a new ArrayList copied from the response list.
                    reservationCalendarList.postValue(ArrayList<AbleDateTableDto>().also { item -> item.addAll(resultData) })
                }

                isRequestProcessing.postValue(false)
            }
            else {
                errorResponse.postValue(response)
                isRequestProcessing.postValue(false)
            }
        }
    }

    fun setWishTimeAboutReservDate(wishTime: String) {
        reservationDateDto.wishTime = wishTime
    }

    fun setDateAboutReservDate(date: String) {
        // Expects a year-month-day string joined by "-"; fewer parts or non-numeric parts throw.
        val splitDate = date.split("-")

        // MONTH is zero-based, hence the minus one. HOUR_OF_DAY and the smaller fields are
        // cleared, so the stored time is midnight.
        val reserveDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, splitDate[0].toInt())
            set(Calendar.MONTH, splitDate[1].toInt() - 1)
            set(Calendar.DAY_OF_MONTH, splitDate[2].toInt())
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Stored as epoch milliseconds of local midnight in the device's default time zone.
        reservationDateDto.date = reserveDate.timeInMillis
        Timber.e("================ ${SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.KOREA).format(reservationDateDto.date)}")
    }

}

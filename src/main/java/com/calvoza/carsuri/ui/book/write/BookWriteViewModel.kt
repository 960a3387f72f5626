/*
 * Backs a screen that creates, edits and deletes record-book entries and loads the maintenance
 * items of a group. Each request method launches a coroutine on the inherited uiScope, raises the
 * inherited isRequestProcessing flag, awaits a BookRepository call and lowers the flag on both
 * success and failure. Only a CarsuriResponseWrapper.Success posts to a result event; any other
 * outcome posts nothing, so observers get no failure signal. getGroupId turns a write type and a
 * UI sub-type into the group id that reqGetBookGroup takes.
 */
package com.calvoza.carsuri.ui.book.write

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.data.MaintainsDto
import com.calvoza.carsuri.common.data.RegistBookGasDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.data.UpdateBookGasDto
import com.calvoza.carsuri.common.repository.BookRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import com.torlafen.carpro2.R
import kotlinx.coroutines.launch

/**
 * The default argument builds its own BookRepository when none is passed in.
 */
class BookWriteViewModel (
    private val repository: BookRepository = BookRepository()
) : BaseViewModel() {
    /**
     * Posted only with true, by both a successful create and a successful update.
     */
    val resBookResult = SingleLiveEvent<Boolean>()
    val resGroupList = SingleLiveEvent<ArrayList<MaintainsDto>>()
    val resDelete = SingleLiveEvent<Boolean>()

    /**
     * The same instance is posted to resGroupList, so observers hold a list that the next
     * successful load clears and refills.
     */
    var groupList: ArrayList<MaintainsDto> = ArrayList()

    // 그룹 정보 가져오기
    fun reqGetBookGroup(groupId: Int) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            val resBookGroup = repository.reqGetBookGroup(groupId)
            when(resBookGroup) {
                is CarsuriResponseWrapper.Success -> {
                    // Null data keeps the previous list and posts nothing, though the busy flag is
                    // still cleared below.
                    resBookGroup.body.data?.let {
                        groupList.clear()
                        groupList.addAll(it)
                        resGroupList.postValue(groupList)
                    }

                    isRequestProcessing.postValue(false)
                }
                else -> {
                    // TODO Common Error Handle
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 기록장 작성 api
    fun reqPostBooks(
        writeType: String,
        groupId: Int,
        myCarId: Int,
        date: String = "",
        maintainsId: Int,
        liter: Double? = null,
        mileage: Int? = null,
        price: Int = 0,
        payMethod: String = "CARD",
        memo: String = "") {

        // Price per liter, left null unless liter is positive, which also keeps a null or zero
        // liter out of the division.
        var perPrice: Int? = null

        if(liter != null && liter > 0) {
            // The double result is truncated, e.g. price 50000 and liter 30.0 give 1666.67 and
            // then 1666.
            perPrice = (price / liter).toInt()
        }

        val reqBody = RegistBookGasDto(
            myCarId = myCarId,
            liter = liter,
            maintainsId = maintainsId,
            memo = memo,
            mileage = mileage,
            payMethod = payMethod,
            perLiter = perPrice,
            price = price,
            putDate = date.replace("-", "")
        )

        uiScope.launch {
            isRequestProcessing.postValue(true)

            val resBookGroup = repository.reqPostBooks(writeType, reqBody)
            when(resBookGroup) {
                is CarsuriResponseWrapper.Success -> {
                    isRequestProcessing.postValue(false)
                    resBookResult.postValue(true)
                }
                else -> {
                    // TODO Common Error Handle
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 타입에 따른 그룹 아이디 가져오기
    fun getGroupId(writeType: String, subType: String): Int {
        // The context is needed to compare subType with string resources, so the match follows the
        // text of the current locale.
        val context = AppApplication.applicationContext()

        // "GAS" and any unrecognised type both give 33.
        when(writeType) {
            "GAS" -> {
                // 주유
                return 33
            }
            "REPAIR" -> {
                // 정비
                return if(subType == context.getString(R.string.repair_normal)) {
                    1
                } else {
                    2
                }
            }
            "MAINTENANCE" -> {
                // 소모품
                return if(subType == context.getString(R.string.vehicle_finance)) {
                    3
                } else {
                    4
                }
            }
            else -> {
                return 33
            }
        }
    }

    // 기록장 수정 api
    fun reqPutBook(
        writeType: String,
        bookId: Int,
        liter: Double? = null,
        date: String,
        maintainsId: Int,
        mileage: Int? = null,
        price: Int = 0,
        payMethod: String = "CARD",
        memo: String = "") {

        var perPrice: Int? = null

        if(liter != null && liter > 0) {
            // Same per-liter rule and truncation as in reqPostBooks.
            perPrice = (price / liter).toInt()
        }

        // Unlike the create body this has no myCarId; the entry is picked by bookId, passed to the
        // repository separately.
        val reqBody = UpdateBookGasDto(
            liter = liter,
            memo = memo,
            mileage = mileage,
            maintainsId = maintainsId,
            payMethod = payMethod,
            perLiter = perPrice,
            price = price,
            putDate = date.replace("-", "")
        )

        uiScope.launch {
            isRequestProcessing.postValue(true)

            val resBookGroup = repository.reqPutBook(bookId, writeType, reqBody)
            when(resBookGroup) {
                is CarsuriResponseWrapper.Success -> {
                    isRequestProcessing.postValue(false)

                    // 완료 알림
                    resBookResult.postValue(true)
                }
                else -> {
                    // TODO Common Error Handle
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    // 기록장 삭제 api
    fun reqDeleteBook(bookId: Int) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            val resBookGroup = repository.reqDeleteBook(bookId)
            when(resBookGroup) {
                is CarsuriResponseWrapper.Success -> {
                    isRequestProcessing.postValue(false)

                    // 완료 알림
                    resDelete.postValue(true)
                }

                else -> {
                    // TODO Common Error Handle
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }
}

/*
 * Wraps the book service's endpoints for listing book entries, groups and summaries, and for
 * creating, updating and deleting entries. Each method forwards its arguments to one BookService
 * call inside apiCall from NetworkRepository. The class holds no state beyond the injected
 * service, so calls need no particular order.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.BookNewDto
import com.calvoza.carsuri.common.data.BookSummaryDto
import com.calvoza.carsuri.common.data.MaintainGroupDto
import com.calvoza.carsuri.common.data.MaintainsDto
import com.calvoza.carsuri.common.data.RegistBookGasDto
import com.calvoza.carsuri.common.data.UpdateBookGasDto
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.network.service.BookService

class BookRepository(
    private val bookService: BookService = BookService.service
) : NetworkRepository() {

    /**
     * None of these type and pay-type strings is referenced within this class itself.
     */
    companion object {
        const val TYPE_GAS = "GAS"
        const val TYPE_MAINTENANCE = "MAINTENANCE" // 자동차 정비
        const val TYPE_REPAIR = "REPAIR" // 자동차 수리

        const val PAY_TYPE_CARD = "CARD"  // 카드 결제 타입
        const val PAY_TYPE_CASH = "CASH"  // 현금 결제 타입
    }


    /**
     * maxCount only acts as a switch. Any nonzero value drops year and month and calls the
     * two-argument getBook, so maxCount=3 becomes getBook(myCarId, type).
     */
    suspend fun reqGetBook(
        myCarId: Int,
        year: String,
        month: String,
        type: String = "",
        maxCount: Int = 0,
    ) = apiCall {
        // 0 means a query by the given year and month
        if (maxCount == 0) {
            // The service takes month before year, the reverse of this method's parameter order.
            bookService.getBook(myCarId, month, type, year)
        } else {
            bookService.getBook(myCarId, type)
        }
    }

    suspend fun reqGetBookGroup(
        groupId: Int
    ) = apiCall {
        bookService.getGroupList(groupId)
    }

    suspend fun reqGetBookGroupId(
        groupType: String
    ) = apiCall {
        bookService.getGroupId(groupType)
    }

    suspend fun reqGetSummary(
        myCarId: Int,
        year: String,
        month: String,
        type: String = "",
    ) = apiCall {
        // Month comes before year here as well, matching the getBook call above.
        bookService.getSummary(myCarId, month, type, year)
    }

    suspend fun reqPostBooks(
        type: String,
        registBookGasDto: RegistBookGasDto
    ) = apiCall {
        bookService.postBook(type, registBookGasDto)
    }

    suspend fun reqPutBook(
        id: Int,
        type: String,
        updateBookGasDto: UpdateBookGasDto
    ) = apiCall {
        bookService.putBook(id, type, updateBookGasDto)
    }

    suspend fun reqDeleteBook(id: Int) = apiCall {
        bookService.deleteBook(id)
    }

}

/*
 * Loads the record entries for one car and month and, when there are any, chains a second request
 * for that month's summary. Results go out through two single-delivery live events. The inherited
 * isRequestProcessing flag and errorResponse event report progress and failures for both requests.
 * The summary request is private and only started from reqGetBook, so callers drive the whole flow
 * through that one method.
 */
package com.calvoza.carsuri.ui.book

import com.calvoza.carsuri.common.data.BookNewDto
import com.calvoza.carsuri.common.data.BookSummaryDto
import com.calvoza.carsuri.common.data.SingleLiveEvent
import com.calvoza.carsuri.common.repository.BookRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.platform.BaseViewModel
import kotlinx.coroutines.launch

class BookViewModel(
    private val repository: BookRepository = BookRepository()
) : BaseViewModel() {

    /**
     * Receives a fresh ArrayList copy of each successful list response; nothing is posted when the
     * response data is null.
     */
    val resBookList = SingleLiveEvent<ArrayList<BookNewDto>>()

    /**
     * Gets null when the month has no entries, so observers can clear a summary shown earlier.
     */
    val resBookSummary = SingleLiveEvent<BookSummaryDto?>()
    /**
     * Holds the last summary received; within this class it is only written, never read back.
     */
    private var bookSummaryDto: BookSummaryDto? = null

    /**
     * The type filter defaults to an empty string and is handed to the repository unchanged.
     */
    fun reqGetBook(myCarId: Int, year: String, month: String, type: String = "") {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            // Any result other than Success, whatever its kind, is posted to errorResponse and
            // ends processing.
            when (val response = repository.reqGetBook(myCarId, year, month, type)) {
                is CarsuriResponseWrapper.Success -> {
                    val responseBody = response.body.data
                    responseBody?.let {
                        resBookList.postValue(arrayListOf<BookNewDto>().also { bookDto ->
                            bookDto.addAll(it)
                        })

                        // The summary is only requested when entries exist; an empty list posts a
                        // null summary instead and saves the second call.
                        if (it.isNotEmpty()) {
                            reqGetSummary(myCarId, year, month)
                        } else {
                            resBookSummary.postValue(null)
                        }
                    }
                    // Cleared as soon as the list arrives; the chained summary request sets the
                    // flag to true again on its own.
                    isRequestProcessing.postValue(false)
                }

                else -> {
                    errorResponse.postValue(response)
                    isRequestProcessing.postValue(false)
                }
            }
        }
    }

    private fun reqGetSummary(myCarId: Int, year: String, month: String) {
        uiScope.launch {
            isRequestProcessing.postValue(true)

            when (val response = repository.reqGetSummary(myCarId, year, month)) {
                is CarsuriResponseWrapper.Success -> {
                    val responseBody = response.body.data
                    // A Success with null data leaves both the stored and the posted summary
                    // unchanged.
                    responseBody?.let {
                        bookSummaryDto = it
                        resBookSummary.postValue(bookSummaryDto)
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
}

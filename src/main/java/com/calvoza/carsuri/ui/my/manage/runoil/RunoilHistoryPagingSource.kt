/*
 * Loads the user's oil-service reservation history page by page for Paging, numbering pages from 0
 * and moving only forward. Each load reports the repository response to the callback and keeps
 * only the reservations whose products are all marked viewable. Any response that is not a success
 * becomes an empty final page.
 */
package com.calvoza.carsuri.ui.my.manage.runoil

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.repository.ManageRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper

class RunoilHistoryPagingSource constructor(
    private val manageRepository: ManageRepository,
    private val carId: String?,
    private val statuses: ArrayList<String>?,
    private val callback: ((CarsuriResponseWrapper<CarsuriResponse<List<ReserveDto>>>?) -> Unit)
) : PagingSource<Int, ReserveDto>() {

    private fun getListInService(){

    }

    /**
     * A refresh starts near the anchor position, at the closest page's prevKey+1 or nextKey-1.
     * Because load always sets prevKey to null, this uses nextKey-1. A last page with no nextKey
     * yields null, so the refresh restarts at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ReserveDto>): Int? {

        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)

            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReserveDto> {
        val nextPage = params.key ?: 0
        // The callback receives null just before the request and the response wrapper just after
        // it, once each per load.
        callback.invoke(null)
        // carId must be numeric text or null, because toInt throws NumberFormatException on any
        // other text.
        val resultNoShow = manageRepository.reqGetMyAllRunoilHistory(carId?.toInt(), nextPage, statuses)
        callback.invoke(resultNoShow)
        return when (resultNoShow) {
            is CarsuriResponseWrapper.Success -> {
                val result = resultNoShow
                val prevKey: Int? = null
                // The elvis operator binds tighter than >, so a missing totalPage counts as 0.
                // With totalPage 3, page 1 gets nextKey 2, while page 2 gets null because 3 > 3 is
                // false.
                val nextKey = if (result.body.meta.totalPage?: 0 > nextPage + 1) {
                    nextPage + 1
                } else {
                    null
                }

                // keep only reservations whose products are all visible
                val filterNoShowDto = mutableListOf<ReserveDto>()
                result.body.data?.forEach {
                    var isShow = true
                    // A reservation with null or empty products is kept. A single product whose
                    // type view is false or null drops the whole reservation.
                    it.products?.forEach { p ->
                        if (p.product.type?.view != true) {
                            isShow = false
                        }
                    }
                    if (isShow) {
                        filterNoShowDto.add(it)
                    }
                }

                LoadResult.Page(
                    data = filterNoShowDto,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
            else -> LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }
    }
}

/*
 * Loads the user's tire order history page by page for Paging, filtered by one order status. Each
 * load reports to the callback twice: null before the request, then the repository's response
 * wrapper after it. Pages run forward only, starting at page 1.
 */
package com.calvoza.carsuri.ui.my.manage.tire

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.calvoza.carsuri.common.data.OrderListDto
import com.calvoza.carsuri.common.repository.TireRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper

class TireHistoryPagingSource(
    private val tireRepository: TireRepository,
    private val status: String,
    private val callback: (CarsuriResponseWrapper<CarsuriResponse<List<OrderListDto>>>?) -> Unit
) : PagingSource<Int, OrderListDto>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderListDto> {
        val pageIndex = params.key ?: 1
        callback(null)
        val response = tireRepository.reqGetMyTireHistory(
            page = pageIndex,
            orderStatus = status
        )
        callback(response)
        if (response is CarsuriResponseWrapper.Success) {
            val cards = mutableListOf<OrderListDto>()
            response.body.data?.let { data ->
                cards.addAll(data)
            }
            val totalPage = response.body.meta.totalPage ?: 0
            // With totalPage 3, page 2 gives nextKey 3, so loading continues. Page 3 gives 4,
            // which exceeds 3, so nextKey is null and paging stops. A missing totalPage counts as
            // 0, which makes the first page the last.
            val nextKey = pageIndex + 1

            return LoadResult.Page(
                data = cards,
                prevKey = null,
                nextKey = if (totalPage >= nextKey) nextKey else null
            )
        }
        // Any non-success response yields an empty final page, so the list stops instead of
        // entering an error state.
        return LoadResult.Page(emptyList(), null, null)
    }

    override fun getRefreshKey(state: PagingState<Int, OrderListDto>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}

/*
 * Pages address search results for the query from the repository, with pages numbered from 1. Each
 * load passes the callback null before the request and the response after it. A success becomes a
 * page of items, and any other result becomes an empty final page.
 */
package com.calvoza.carsuri.ui.reservationservice.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.calvoza.carsuri.common.data.ServiceAreaDto
import com.calvoza.carsuri.common.repository.ReservationRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper

class SearchAddressPagingSource(
    val query: String,
    private val reservationRepository: ReservationRepository,
    private val callback: (CarsuriResponseWrapper<CarsuriResponse<List<ServiceAreaDto>>>?) -> Unit
) : PagingSource<Int, ServiceAreaDto>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ServiceAreaDto> {
        val page = params.key ?: 1
        // An empty query returns an error before the repository or callback is called.
        if (query.isEmpty()) {
            return LoadResult.Error(Throwable("초기!"))
        }

        callback(null)
        val response = reservationRepository.reqGetSearchAddress(query, page)
        callback(response)

        if (response is CarsuriResponseWrapper.Success) {
            val items = ArrayList<ServiceAreaDto>()
            response.body.data?.let { items.addAll(it) }

            // Page 2 of 3 gives nextKey 3, and page 3 gives null; a missing totalPage counts as 0,
            // so paging stops.
            return LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (page >= response.body.meta.totalPage ?: 0) null else page + 1
            )
        } else {
            // Failures end paging with no items and no further keys.
            return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ServiceAreaDto>): Int? {
        // Reloads the closest page's key, taken from prevKey plus one or else nextKey minus one;
        // returns null when there is no anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}

/*
 * Loads series pages for a Paging 3 list from CarZoomRepository, 30 items per 0-based page,
 * filtered by an optional keyword. Each load calls the callback twice: first with null before the
 * request, then with the raw response, so an observer can follow loading and errors. Paging only
 * runs forward, and a non-success response ends the list with an empty page.
 */
package com.calvoza.carsuri.ui.carzoom.series

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.calvoza.carsuri.common.data.CarsuriSeriesDto
import com.calvoza.carsuri.common.repository.CarZoomRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper

class CarZoomSeriesPagingSource(
    private val carZoomRepository: CarZoomRepository,
    private val keyword : String?,
    private val callback : (CarsuriResponseWrapper<CarsuriResponse<List<CarsuriSeriesDto>>>?) -> Unit
) : PagingSource<Int, CarsuriSeriesDto>() {

    /**
     * params.key 는 페이지 번호가 되어야 함
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarsuriSeriesDto> {
        val page = params.key ?: 0
        callback.invoke(null)
        val response = carZoomRepository.reqGetCarsuriSeries(page = page, perPage = 30, auth = null,keyword = keyword)

        callback.invoke(response)

        return when(response) {
            is CarsuriResponseWrapper.Success -> {
                val data = arrayListOf<CarsuriSeriesDto>()
                // A null data list gives an empty page that may still have a next key.
                response.body.data?.let {
                    data.addAll(it)
                    }
                LoadResult.Page(
                    data = data,
                    prevKey = null, // Only paging forward
                    nextKey = if((response.body.meta.totalPage?:0)<=page+1){null}else{page + 1}
                )

            }
            else -> {
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null, // Only paging forward
                    nextKey = null
                )
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CarsuriSeriesDto>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }


}

/*
 * Loads CarsuriTvDto pages from CarZoomRepository by zero-based page number, filtered by the
 * optional title. Each load calls callback twice: first with null, then with the repository
 * result, so a listener can track when a load starts and how it ends. Page 0 always begins with a
 * guide placeholder whose id is -1, and the view holder renders that placeholder differently.
 */
package com.calvoza.carsuri.ui.carzoom.tv

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calvoza.carsuri.common.data.CarsuriTvDto
import com.calvoza.carsuri.common.repository.CarZoomRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper

class CarZoomCarsuriTvPagingSource(
    private val carZoomRepository: CarZoomRepository,
    private val title: String?,
    private val callback: (result: CarsuriResponseWrapper<CarsuriResponse<List<CarsuriTvDto>>>?) -> Unit
) : PagingSource<Int, CarsuriTvDto>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarsuriTvDto> {
        // A null key means the initial load, which starts at page 0.
        val pageNumber = params.key ?: 0
        callback.invoke(null)
        // Requests 30 items per page.
        val result = carZoomRepository.reqGetCarsuriTv(pageNumber, 30, null, title).apply {
            callback.invoke(this)
        }
        if (result is CarsuriResponseWrapper.Success) {
            val list = mutableListOf<CarsuriTvDto>().also {
                // The first page starts with a placeholder item that shows the video guide
                if (it.isEmpty() && pageNumber == 0) {
                    it.add(0, CarsuriTvDto(-1, "", null, "", "", ""))
                }
                result.body.data?.let { contents -> it.addAll(contents) }
            }
            return LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (result.body.meta.totalPage ?: 0 <= pageNumber + 1) {
                    null
                } else {
                    pageNumber + 1
                }
            )
        }
        // A failed later page ends paging with an error, so no second guide row is added.
        if (pageNumber > 0) {
            return LoadResult.Error(IllegalStateException("Loading page $pageNumber failed"))
        }
        // On a failed first page the list still gets the guide placeholder, and paging stops.
        return LoadResult.Page(
            data = listOf(CarsuriTvDto(-1, "", null, "", "", "")),
            prevKey = null,
            nextKey = null
        )
    }

    override fun getRefreshKey(state: PagingState<Int, CarsuriTvDto>): Int? {
        // No page sets prevKey, so the key comes from nextKey minus one; for example, nextKey 3
        // refreshes page 2. The last page has no nextKey, so a refresh there restarts at page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}

/*
 * Serves news notices to Paging one page at a time. It asks the use case for a page number and
 * turns the returned success flag, total page count and list into a page that only pages forward.
 * A failed request yields an empty final page, so the list just ends instead of reporting an
 * error.
 */
package com.calvoza.carsuri.ui.carzoom.news

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calvoza.carsuri.common.data.NoNotice
import com.calvoza.carsuri.common.domainusecase.GetNewsUseCase

class CarZoomCarsuriNewsPagingSource(private val getNewsUseCase: GetNewsUseCase) :
    PagingSource<Int, NoNotice>() {
    override fun getRefreshKey(state: PagingState<Int, NoNotice>): Int? {
        // Recovers the key of the page nearest the anchor, because a neighbour's prevKey plus one,
        // or its nextKey minus one, equals that page's own key.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NoNotice> {
        val page = params.key ?: 0
        val result = getNewsUseCase.reqGetNews(page, null, null)

        val success = result.first
        val totalPageCount = result.second
        val data = result.third

        return if (success) {
            LoadResult.Page(
                data = data,
                prevKey = null, // Only paging forward.
                nextKey = if(totalPageCount < page){null}else {page + 1}
            )
        } else {
            LoadResult.Page(
                data = listOf(),
                prevKey = null, // Only paging forward.
                nextKey = null
            )
        }
    }
}

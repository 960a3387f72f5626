/*
 * Loads zero-based pages of 30 exterior repair reviews for one car model and sort order, paging
 * forward only.
 */
package com.calvoza.carsuri.ui.carzoom.review

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calvoza.carsuri.common.data.ExteriorRepairReviewObject
import com.calvoza.carsuri.common.domainusecase.GetReviewUseCase

class CarZoomExteriorRepairReviewPagingSource(private val getReviewUseCase: GetReviewUseCase, private val carModel: Int?, private val sort:List<String>) : PagingSource<Int, ExteriorRepairReviewObject>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExteriorRepairReviewObject> {
        val page = params.key ?: 0
        val result = getReviewUseCase.reqGetExteriorRepairReview(carModel, page, 30, sort)
        val totalPages = result.second

        // With totalPages 3, page 2 yields next key 3 and page 3 yields null. A failed call ends
        // paging with an empty page instead of an error.
        return if (result.first) LoadResult.Page(
            result.third,
            null,
            if (totalPages <= page) null else page + 1
        )
        else
            LoadResult.Page(emptyList(), null, null)
    }

    /**
     * prevKey is always null, so this falls back to the anchor page's nextKey minus one, which is
     * its own index; a last page gives null, and loading restarts at 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ExteriorRepairReviewObject>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }
}

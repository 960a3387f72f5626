/*
 * Loads Runoil reviews for a Paging 3 list, forward only, one 0-based page per request to
 * GetReviewUseCase with fixed model ids and sort; a failed request ends the list with an empty
 * page.
 */
package com.calvoza.carsuri.ui.carzoom.review

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.calvoza.carsuri.common.data.RunoilReviewObject
import com.calvoza.carsuri.common.domainusecase.GetReviewUseCase

class CarZoomRunoilReviewPagingSource(
    private val getReviewUseCase : GetReviewUseCase,
    private val carModelIds : List<Int>?,
    private val sort : String
) : PagingSource<Int, RunoilReviewObject>() {

    /**
     * params.key 는 페이지 번호가 되어야 함
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RunoilReviewObject> {
        val page = params.key ?: 0
        // The result is read by position: first is the success flag, second the total page count,
        // third that page's reviews.
        val reviews = getReviewUseCase.reqGetRunoilReview(carModelIds = carModelIds,page = page, sort = sort)
        return reviews.let {
            if (it.first){
                val totalPage = (it.second)
                // With totalPage 3, page 2 gives next key 3 and page 3 gives null, which ends
                // paging.
                LoadResult.Page(
                    data = it.third,
                    prevKey = null, // Only paging forward
                    nextKey = (if(totalPage<=page){null}else{page + 1})
                )
            }else{
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null, // Only paging forward
                    nextKey = null
                )
            }

        }
    }

    override fun getRefreshKey(state: PagingState<Int, RunoilReviewObject>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }


}

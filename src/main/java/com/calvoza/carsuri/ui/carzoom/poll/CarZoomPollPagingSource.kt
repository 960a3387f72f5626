/*
 * Loads polls page by page from the repository, 30 per request, filtered by an optional title and
 * by the PROCEEDING and FINISHED statuses. The data list of a successful response becomes the
 * page, and its total page count decides whether another page follows. An error response becomes
 * an empty last page, so the list ends without an error state.
 */
package com.calvoza.carsuri.ui.carzoom.poll

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calvoza.carsuri.common.data.CarsuriPollDto
import com.calvoza.carsuri.common.repository.CarZoomRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper

class CarZoomPollPagingSource(
    private val carZoomRepository: CarZoomRepository,
    private val title: String? = null,
) :
    PagingSource<Int, CarsuriPollDto>() {
    override fun getRefreshKey(state: PagingState<Int, CarsuriPollDto>): Int? {
        // prevKey plus one, or nextKey minus one, of the page nearest the anchor gives that page's
        // own key for a refresh.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarsuriPollDto> {
            val page = params.key ?: 0

            val status = arrayListOf<String>("PROCEEDING", "FINISHED")
            return when(val result = carZoomRepository.reqGetCarsuriPoll(page, 30, null, title, status)){
                is CarsuriResponseWrapper.Error ->{
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null, // Only paging forward.
                        nextKey = null
                    )
                }
                is CarsuriResponseWrapper.Success ->{
                    val list: ArrayList<CarsuriPollDto> = arrayListOf()

                    val body = result.body as CarsuriResponse
                    // A null data list leaves the page empty, but nextKey is still computed from
                    // meta.
                    body.data?.let {
                        list.addAll(it)
                    }

                    LoadResult.Page(
                        data = list,
                        prevKey = null, // Only paging forward.
                        nextKey = if ((body.meta.totalPage ?: 0) > page + 1) page +1 else null
                    )
                }
            }
    }
}

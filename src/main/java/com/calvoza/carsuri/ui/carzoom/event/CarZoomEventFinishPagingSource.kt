/*
 * Loads finished event banners page by page for the Paging library. Each load asks the repository
 * for 30 banners with status FINISHED, sorted BANNER_ASC. A successful response becomes a page,
 * and any other response becomes an empty final page, not a LoadResult.Error, so no error state or
 * retry reaches the UI.
 */
package com.calvoza.carsuri.ui.carzoom.event

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.repository.BannersRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper

class CarZoomEventFinishPagingSource(private val bannersRepository: BannersRepository) :
    PagingSource<Int, BannerV2Response>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, BannerV2Response> {
        val page = params.key ?: 0
        when (val apiResponse =
            bannersRepository.reqGetV2Banners(true, null, page, 30, "FINISHED", "BANNER_ASC")) {
            is CarsuriResponseWrapper.Success -> {
                val list = ArrayList<BannerV2Response>()
                apiResponse.body.data?.let {
                    list.addAll(it)
                }
                // Paging runs forward only: prevKey stays null, and a null nextKey stops further
                // loads, while page + 1 requests the next page.
                return LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = if (apiResponse.body.meta.totalPage
                            ?: 0 <= page
                    ) null else page + 1
                )

            }
            else -> {
            }
        }

        return LoadResult.Page(
            data = emptyList(),
            prevKey = null,
            nextKey = null
        )
    }

    override fun getRefreshKey(state: PagingState<Int, BannerV2Response>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Since prevKey is always null, the refresh key is nextKey - 1. For example, an anchor
            // page with nextKey 3 reloads page 2, and a last page with no keys gives null, which
            // restarts at page 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}

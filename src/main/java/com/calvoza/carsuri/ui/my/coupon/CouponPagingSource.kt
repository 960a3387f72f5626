/*
 * Loads the user's coupons for Paging one page per load call by asking CouponRepository for that
 * page number. Each request's outcome is reported through callback. Keys are page numbers starting
 * at 0, and paging only moves forward. A failed response ends the list instead of raising a load
 * error.
 */
package com.calvoza.carsuri.ui.my.coupon

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.calvoza.carsuri.common.data.UserCouponsDto
import com.calvoza.carsuri.common.repository.CouponRepository
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper

class CouponPagingSource(
    private val couponRepository: CouponRepository,
    private val callback: (CarsuriResponseWrapper<CarsuriResponse<List<UserCouponsDto>>>?) -> Unit
) : PagingSource<Int, UserCouponsDto>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserCouponsDto> {
        // A null key means the first load, or a refresh with no key, and it maps to page 0.
        val currentPage = params.key ?: 0

        // callback receives null before the request and the response after it, so a listener sees
        // each page load begin and end.
        callback.invoke(null)

        val response = couponRepository.reqGetMyCouponList(currentPage)

        callback.invoke(response)

        return when (response) {
            is CarsuriResponseWrapper.Success -> {
                val myCarList = mutableListOf<UserCouponsDto>()
                // A null data list yields an empty page, but nextKey is still worked out from
                // totalPage.
                response.body.data?.let { myCarList.addAll(it) }

                // For example, totalPage 3 and currentPage 2 give nextPage 3. Since 3 <= 3,
                // nextKey is null. A null totalPage counts as 0, so paging stops after the first
                // page.
                val nextPage = currentPage + 1

                LoadResult.Page(
                    data = myCarList,
                    prevKey = null,
                    nextKey = if ((response.body.meta.totalPage ?: 0) <= nextPage) null else nextPage
                )
            }
            else -> {
                // Any response other than Success becomes an empty final page, so Paging sees no
                // error and loads nothing more.
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null, // Only paging forward.
                    nextKey = null
                )
            }
        }
    }

    /**
     * prevKey is always null, so this resolves to the anchor page's nextKey minus 1, which is that
     * page's own number (nextKey 3 gives 2). On the last page both keys are null, so it returns
     * null and the refresh restarts at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, UserCouponsDto>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}

/*
 * Builds one page of notices by requesting default notices 30 per page and, on page 0 only, the
 * top notices, placing visible top notices ahead of the page's notices. It returns a triple of
 * success flag, total page count and the merged list.
 */
package com.calvoza.carsuri.common.domainusecase

import com.calvoza.carsuri.common.data.NoNotice
import com.calvoza.carsuri.common.repository.ConfigRepository
import com.calvoza.carsuri.network.CarsuriResponseWrapper

class GetNewsUseCase(
    private val configRepository: ConfigRepository = ConfigRepository()
) {
    suspend fun reqGetNews(
        page: Int,
        sort: String?,
        types: List<String>?,
    ): Triple<Boolean, Int, MutableList<NoNotice>> {
        val result: MutableList<NoNotice> = mutableListOf()
        val apiNoticeResult =
            configRepository.reqGetDefaultNotice(page, 30, sort, types)
        // top notices are only shown on the first page
        val apiTopNoticeResult =
            if (page == 0) {
                configRepository.reqGetTopNotice()
            } else {
                null
            }
        // Success hinges only on the default request: a failed top request just leaves top notices
        // out, while a failed default request returns false, 0 and an empty list.
        if (apiNoticeResult is CarsuriResponseWrapper.Success) {
            var totalPage: Int = 0
            if (apiNoticeResult.body.meta.totalPage != null) {
                totalPage = apiNoticeResult.body.meta.totalPage
            }

            if (apiTopNoticeResult != null && apiTopNoticeResult is CarsuriResponseWrapper.Success) {
                val topNotices =
                    apiTopNoticeResult.body.data?.filter {
                        // Comparing with true drops both false and null views.
                        it.view == true
                    } ?: emptyList()
                result.addAll(topNotices)
            }

            apiNoticeResult.body.data?.let {
                result.addAll(it)
            }

            return Triple(true, totalPage, result)
        } else {
            return Triple(false, 0, result)
        }
    }
}

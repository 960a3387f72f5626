/*
 * Wraps each CarZoomService call in apiCall and passes only the paging and filter values, by name;
 * the listing methods take perPage but send it as size.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.network.service.CarZoomService

/**
 * Car Zoom content: series, TV and polls, and their view hits. The auth argument callers pass is
 * not sent: the access token travels in the header that ApiInterceptor adds.
 */
class CarZoomRepository(private val carZoomService: CarZoomService = CarZoomService.service) : NetworkRepository() {

    /**
     * keyword, and title in the other listings, may be null and is forwarded as null.
     */
    suspend fun reqGetCarsuriSeries(page: Int, perPage: Int, auth: String?, keyword: String?) = apiCall {
        carZoomService.getCarsuriSeries(page = page, size = perPage, keyword = keyword)
    }

    suspend fun reqGetCarsuriTv(page: Int, perPage: Int, auth: String?, title: String?) = apiCall {
        carZoomService.getCarsuriTv(page = page, size = perPage, title = title)
    }

    suspend fun reqGetCarsuriPoll(page: Int, perPage: Int, auth: String?, title: String?, progressStatus: ArrayList<String>) = apiCall {
        carZoomService.getCarsuriPoll(page = page, size = perPage, title = title, progressStatus = progressStatus)
    }

    /**
     * The hit calls send only the item's id, one request per call.
     */
    suspend fun postHitCarsuriTv(id: Int) = apiCall {
        carZoomService.postHitCarsuriTv(id)
    }

    suspend fun postHitCarsuriSeries(id: Int) = apiCall {
        carZoomService.postHitCarsuriSeries(id)
    }
}

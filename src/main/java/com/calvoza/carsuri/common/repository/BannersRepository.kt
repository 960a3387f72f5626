/*
 * Requests paged banner and popup listings, forwarding every filter, paging and sort argument
 * unchanged to the service inside apiCall from NetworkRepository.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.network.CarsuriResponse
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.network.service.BannersService

/**
 * bannersService defaults to the shared BannersService.service, and a different instance can be
 * passed in its place.
 */
class BannersRepository(private val bannersService: BannersService = BannersService.service) :
    NetworkRepository() {
    suspend fun reqGetV2Banners(
        isViewBanner: Boolean?,
        isViewPopup: Boolean?,
        page: Int,
        size: Int,
        progressType: String,
        sort: String,
    ) = apiCall {
        bannersService.getV2Banners(isViewBanner, isViewPopup, page, size, progressType, sort)
    }
}

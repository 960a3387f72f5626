/*
 * Fetches exterior repair reviews, either as a filtered, paged and sorted list or as totals, by
 * sending each request to ExteriorRepairService inside the apiCall wrapper inherited from
 * NetworkRepository.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.network.service.ExteriorRepairService

class ExteriorRepairRepository(
    private val exteriorRepairService: ExteriorRepairService = ExteriorRepairService.service,
) : NetworkRepository() {

    /**
     * fromDate falls back to a fixed date string when the caller omits it, and a null modelId is
     * passed to the service unchanged.
     */
    suspend fun reqGetExteriorRepairReviews(
        fromDate: String = "20141224",
        isBest: Boolean,
        modelId: Int?,
        page: Int,
        size: Int,
        sort: List<String>
    ) = apiCall {
        exteriorRepairService.getExteriorRepairReviews(
            fromDate = fromDate,
            isBest = isBest,
            modelId = modelId,
            page = page,
            size = size,
            sort = sort
        )
    }

    suspend fun reqGetExteriorRepairTotalReviews() = apiCall {
        exteriorRepairService.getExteriorRepairTotalReviews()
    }

}

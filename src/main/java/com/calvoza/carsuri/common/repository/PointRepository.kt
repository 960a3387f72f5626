/*
 * Asks PointService, through apiCall, how many points a purchase will earn.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.network.service.PointService

class PointRepository(private val pointService: PointService = PointService.service) : NetworkRepository() {

    /**
     * Points the purchase is expected to earn, after the given discount and coupons.
     */
    suspend fun getInquirySavingPoint(
        purchaseAmount: Int,
        totalAmount: Int,
        discountAmount: Int,
        downloadedCouponsToUse: List<Int>? = null
    ) = apiCall {
        // The four values go by position; when no coupons are given, the list is sent as null
        // rather than empty.
        pointService.getInquirySavingPoint(purchaseAmount, totalAmount, discountAmount, downloadedCouponsToUse)
    }
}

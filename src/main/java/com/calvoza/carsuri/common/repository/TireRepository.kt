/*
 * Each method wraps one TireService call in apiCall. The tire list is keyed by car model, the
 * history by page and order status, and a pay confirmation wraps the payment id in a NaverPayDto
 * body.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.common.data.NaverPayDto
import com.calvoza.carsuri.common.data.OrderSaveDto
import com.calvoza.carsuri.network.service.TireService

/**
 * Tire sizes of a car model, recommended tires, reviews and tire orders.
 */
class TireRepository(private val tireService: TireService = TireService.service) : NetworkRepository() {

    suspend fun reqGetMyTirList(carModelId: Int) = apiCall {
        tireService.getMyTireList(carModelId)
    }

    /**
     * orderStatus is sent as the workGroup filter (RESERVATION or SERVICE_DONE).
     */
    suspend fun reqGetMyTireHistory(page: Int, orderStatus: String) = apiCall {
        tireService.getMyTireHistory(page = page, workGroup = orderStatus)
    }

    suspend fun reqGetProgressingByCarNumber(carNumber: String?) = apiCall {
        tireService.getProgressingByCarNumber(carNumber)
    }

    /**
     * The size is given as width, radius and inch; carSize defaults to "SEDA" and season to "ALL",
     * so a caller that gives only the size gets those filters.
     */
    suspend fun reqGetRecommendTire(width: Int, radius: Int, inch: Int, carSize: String = "SEDA", season: String = "ALL") = apiCall {
        tireService.getRecommendTire(width, radius, inch, carSize, season)
    }

    suspend fun reqGetReviewsSummary() = apiCall {
        tireService.getTireReviewSummay()
    }

    suspend fun reqGetReviews() = apiCall {
        tireService.getTireReviews()
    }

    suspend fun reqPostOrders(orderSaveDto: OrderSaveDto) = apiCall {
        tireService.postOrders(orderSaveDto)
    }

    suspend fun reqPostOrdersNaverPay(orderId: Int, naverPaymentId: String) = apiCall {
        // naverPaymentId is wrapped into the request body, while orderId goes as its own argument.
        tireService.postOrdersNaverPay(orderId, NaverPayDto(naverPaymentId))
    }
}

/*
 * Forwards each call to ManageService inside apiCall from NetworkRepository with its arguments
 * unchanged. The review query sends nine filter and paging values in one positional call.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.network.service.ManageService

/**
 * Runoil reservations after booking: details, the member's history, progressing services and
 * service reviews.
 */
class ManageRepository(private val manageService: ManageService = ManageService.service) : NetworkRepository() {

    suspend fun reqGetReservation(orderNumber: String) = apiCall {
        manageService.getReservation(orderNumber)
    }

    /**
     * One reservation of the history list, by the same lookup as reqGetReservation.
     */
    suspend fun reqGetRunoilHistory(orderNumber: String) = apiCall {
        manageService.getReservation(orderNumber)
    }

    /**
     * myCarId and statuses are nullable and passed by name, so a null in either reaches the
     * service as null.
     */
    suspend fun reqGetMyAllRunoilHistory(myCarId: Int?, page: Int, statuses: List<String>?) = apiCall {
        manageService.getMyAllRunoilHistory(myCarId = myCarId, page = page, statuses = statuses)
    }

    /**
     * carNumber may be null and is passed through as is.
     */
    suspend fun reqGetProgressingByCarNumber(carNumber: String?) = apiCall {
        manageService.getProgressingByCarNumber(carNumber)
    }

    /**
     * Each filter left null is not applied; productType "ALL" takes every product type.
     */
    suspend fun reqGetRunoilReview(
        carModelIds: List<Int>?,
        productTypeIds: List<String>?,
        marks: List<Int>?,
        isBest: Boolean?,
        hasPhoto: Boolean?,
        page: Int,
        size: Int,
        sort: String?,
        productType: String = "ALL"
    ) = apiCall {
        // The nine values are passed by position, so their order here must match the parameter
        // order of getRunoilReview.
        manageService.getRunoilReview(carModelIds, productTypeIds, marks, isBest, hasPhoto, page, size, sort, productType)
    }

    suspend fun reqGetRunoilReviewAve() = apiCall {
        manageService.getRunoilReviewAve()
    }
}

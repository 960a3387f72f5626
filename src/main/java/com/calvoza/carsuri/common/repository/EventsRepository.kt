/*
 * Looks up a recommend code by calling EventsService inside the apiCall wrapper that
 * EventsRepository inherits from NetworkRepository.
 */
package com.calvoza.carsuri.common.repository

import com.calvoza.carsuri.network.service.EventsService

class EventsRepository(
    private val eventsService: EventsService = EventsService.service,
) : NetworkRepository() {

    suspend fun reqGetRecommendCodeInquiry(
        recommendcode: String
    ) = apiCall {
        eventsService.getRecommendCodeInquiry(recommendcode)
    }

}

/*
 * Pairs a show flag with a list of event items.
 */
package com.calvoza.carsuri.common.data

data class EventDto(
    val isShow: Boolean,
    val events: List<EventItemDto>
)

/*
 * Base for click events that report an event id and name as properties, under a raw name chosen by
 * each subclass.
 */
package com.calvoza.carsuri.common.service

abstract class EventClickAnalyticsEvent(
    rawEvent: String,
    val eventId: Long,
    val eventName: String
) : AbstractAnalyticsEvent(rawEvent) {
    override fun buildProperties(): AnalyticsProperties? {
        return AnalyticsProperties()
            .param("event_id", eventId)
            .param("event_name", eventName)
    }
}

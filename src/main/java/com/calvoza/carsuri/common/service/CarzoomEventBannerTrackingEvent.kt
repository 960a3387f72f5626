/*
 * Emits one Adbrix "carzoom_event_banner" event carrying the given event id and name as
 * parameters.
 */
package com.calvoza.carsuri.common.service

class CarzoomEventBannerTrackingEvent(
    private val eventId: Long,
    private val eventName: String
) : TrackingEvent {
    override fun toProviderTrackingEventList(): List<ProviderTrackingEvent> {
        return listOf(AdbrixEventClickTrackingEvent("carzoom_event_banner", eventId, eventName))
    }
}

/*
 * Emits one Adbrix "main_event_popup" event carrying the given event id and name as parameters.
 */
package com.calvoza.carsuri.common.service

class MainEventPopupTrackingEvent(
    private val eventId: Long,
    private val eventName: String
) : TrackingEvent {
    override fun toProviderTrackingEventList(): List<ProviderTrackingEvent> {
        return listOf(AdbrixEventClickTrackingEvent("main_event_popup", eventId, eventName))
    }
}

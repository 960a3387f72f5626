/*
 * Builds an Adbrix event under the given raw name, with event_id and event_name set as parameters
 * at construction.
 */
package com.calvoza.carsuri.common.service

class AdbrixEventClickTrackingEvent(
    rawEventName: String,
    eventId: Long,
    eventName: String
) : AdbrixTrackingEvent(
    rawEventName
) {
    init {
        param("event_id", eventId)
        param("event_name", eventName)
    }
}

/*
 * Maps to a single parameterless Adbrix event named "car_zoom".
 */
package com.calvoza.carsuri.common.service

class CarZoomTrackingEvent : TrackingEvent {
    override fun toProviderTrackingEventList(): List<ProviderTrackingEvent> {
        return listOf(AdbrixTrackingEvent("car_zoom"))
    }
}

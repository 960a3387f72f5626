/*
 * Maps a car reservation to a single parameterless Adbrix "car_reservation" event.
 */
package com.calvoza.carsuri.common.service

class CarReservationTrackingEvent : TrackingEvent {
    override fun toProviderTrackingEventList(): List<ProviderTrackingEvent> {
        return listOf(AdbrixTrackingEvent("car_reservation"))
    }
}

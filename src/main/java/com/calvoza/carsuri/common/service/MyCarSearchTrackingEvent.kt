/*
 * Produces one Adbrix event named my_car_search, and no Elretia event.
 */
package com.calvoza.carsuri.common.service

class MyCarSearchTrackingEvent : TrackingEvent {
    override fun toProviderTrackingEventList() = listOf(AdbrixTrackingEvent("my_car_search"))
}

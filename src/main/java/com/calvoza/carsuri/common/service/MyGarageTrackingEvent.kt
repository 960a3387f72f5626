/*
 * Produces one Adbrix event named my_garage, and no Elretia event.
 */
package com.calvoza.carsuri.common.service

class MyGarageTrackingEvent : TrackingEvent {
    override fun toProviderTrackingEventList() = listOf(AdbrixTrackingEvent("my_garage"))
}

/*
 * Maps to a single parameterless Adbrix event named "my_car_add".
 */
package com.calvoza.carsuri.common.service

class MyCarAddTrackingEvent : TrackingEvent {
    override fun toProviderTrackingEventList(): List<ProviderTrackingEvent> {
        return listOf(AdbrixTrackingEvent("my_car_add"))
    }
}

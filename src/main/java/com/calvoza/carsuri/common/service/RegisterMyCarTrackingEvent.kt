package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.MyCar

class RegisterMyCarTrackingEvent(myCar: MyCar) : TrackingEvent {
    /**
     * The myCar argument is not used; only the event name is sent.
     */
    override fun toProviderTrackingEventList() = listOf(ElretiaTrackingEvent("register_garage"))
}

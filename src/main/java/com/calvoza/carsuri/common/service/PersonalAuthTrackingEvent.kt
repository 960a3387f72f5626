/*
 * Produces one Adbrix event named personal_auth, and no Elretia event.
 */
package com.calvoza.carsuri.common.service

class PersonalAuthTrackingEvent : TrackingEvent {
    override fun toProviderTrackingEventList() = listOf(AdbrixTrackingEvent("personal_auth"))
}

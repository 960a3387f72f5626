package com.calvoza.carsuri.common.service

class SignOutTrackingEvent : TrackingEvent {
    /**
     * Elretia only; no Adbrix event is sent on sign-out.
     */
    override fun toProviderTrackingEventList() = listOf(ElretiaSignOutTrackingEvent())
}

/*
 * Converts to one provider event, app_screen_view, that carries the screen name as screen_name.
 */
package com.calvoza.carsuri.common.service

/**
 * A tab screen was shown; sent to Elretia with the screen's display name.
 */
class AppScreenViewTrackingEvent(private val screenName: String) : TrackingEvent {
    override fun toProviderTrackingEventList(): List<ProviderTrackingEvent> =
        listOf(ElretiaTrackingEvent("app_screen_view").param("screen_name", screenName))
}

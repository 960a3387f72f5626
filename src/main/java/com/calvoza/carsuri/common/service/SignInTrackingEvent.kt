/*
 * Maps a sign-in to the provider's own sign-in event for the user id.
 */
package com.calvoza.carsuri.common.service

data class SignInTrackingEvent(val userId: String) : TrackingEvent {
    /**
     * Elretia only; it gets the user id of the account that logged in.
     */
    override fun toProviderTrackingEventList() = listOf(ElretiaSignInTrackingEvent(userId))
}

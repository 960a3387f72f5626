/*
 * Sends events to their providers and identifies the stored user to Elretia; track logs each
 * event, then fans it out.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.utill.UserPref
import com.elretia.sdk.Elretia
import timber.log.Timber

object TrackingServiceImpl : TrackingService {
    override fun identify() {
        val userId = UserPref.userId
        // With no stored user id, Elretia.identify is not called.
        if (userId.isEmpty()) {
            return
        }
        Elretia.identify(userId)
    }

    override fun track(event: TrackingEvent) {
        Timber.d("track: %s", event)

        // Events go out in list order, with one track call for each.
        event.toProviderTrackingEventList()
            .forEach {
                it.track()
            }
    }

}

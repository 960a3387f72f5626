/*
 * Logs the user into Elretia by id; builder properties are never sent.
 */
package com.calvoza.carsuri.common.service

import com.elretia.sdk.Elretia

class ElretiaSignInTrackingEvent(private val userId: String) : BaseElretiaTrackingEvent() {
    override fun track() {
        Elretia.login(userId)
    }
}

/*
 * Registers a sign-up with Elretia, passing the auto-login flag; builder properties are not sent.
 */
package com.calvoza.carsuri.common.service

import com.elretia.sdk.Elretia

class ElretiaSignUpTrackingEvent(private val username: String, private val autoLogin: Boolean) : BaseElretiaTrackingEvent() {
    override fun track() {
        Elretia.signup(username, autoLogin = autoLogin)
    }
}

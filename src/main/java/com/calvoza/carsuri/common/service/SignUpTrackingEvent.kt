package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.utill.OauthClientProviderType

data class SignUpTrackingEvent(
    val username: String,
    val oauthClientProviderType: OauthClientProviderType,
    val autoLogin: Boolean
) : TrackingEvent {
    /**
     * Adbrix gets the login channel, and Elretia gets the username and the auto-login flag.
     */
    override fun toProviderTrackingEventList() = listOf<ProviderTrackingEvent>(
        AdbrixTrackingEvent("abx:sign_up").param(
            "sign_channel",
            oauthClientProviderType.propertyValue
        ),
        ElretiaSignUpTrackingEvent(username, autoLogin)
    )
}

/*
 * Reports a sign-up attempt to Adbrix only, with try_channel set to the provider's channel string,
 * for example kakao for KAKAO.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.utill.OauthClientProviderType

data class TrySignUpTrackingEvent(
    val oauthClientProviderType: OauthClientProviderType
) : TrackingEvent {
    override fun toProviderTrackingEventList() = listOf(
        AdbrixTrackingEvent("try_sign_up").param(
            "try_channel",
            oauthClientProviderType.propertyValue
        )
    )
}

/*
 * Sign-up event logged as abx:sign_up that reports the provider as sign_channel, so EMAIL sends
 * "e-mail"; as a data class, two events with the same provider are equal.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.utill.OauthClientProviderType

data class SignUpAnalyticsEvent(
    val oauthClientProviderType: OauthClientProviderType
) : AbstractAnalyticsEvent("abx:sign_up") {
    override fun buildProperties(): AnalyticsProperties? {
        return AnalyticsProperties()
            .param("sign_channel", oauthClientProviderType.propertyValue)
    }
}

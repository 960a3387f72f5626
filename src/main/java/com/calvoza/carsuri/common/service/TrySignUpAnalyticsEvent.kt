/*
 * Sign-up attempt event that reports the provider as try_channel, so KAKAO sends "kakao"; as a
 * data class, two events with the same provider are equal.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.utill.OauthClientProviderType

data class TrySignUpAnalyticsEvent(
    val oauthClientProviderType: OauthClientProviderType
) : AbstractAnalyticsEvent("try_sign_up") {
    override fun buildProperties(): AnalyticsProperties? {
        return AnalyticsProperties()
            .param("try_channel", oauthClientProviderType.propertyValue)
    }
}

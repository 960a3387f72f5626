/*
 * Maps each login provider type to the channel string that the sign-up tracking events send to
 * Adbrix.
 */
@file:JvmName("TrackingEventKt")

package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.utill.OauthClientProviderType

internal val OauthClientProviderType.propertyValue get() = when (this) {
    OauthClientProviderType.EMAIL -> "e-mail"
    OauthClientProviderType.NAVER -> "naver"
    OauthClientProviderType.KAKAO -> "kakao"
}

/*
 * Maps each sign-in provider to the channel string that sign-up events send as a property value.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.utill.OauthClientProviderType

internal val OauthClientProviderType.propertyValue: String
    get() = when (this) {
        OauthClientProviderType.NAVER -> "naver"
        OauthClientProviderType.KAKAO -> "kakao"
        OauthClientProviderType.EMAIL -> "e-mail"
    }

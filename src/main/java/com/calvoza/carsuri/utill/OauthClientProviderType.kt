package com.calvoza.carsuri.utill

enum class OauthClientProviderType {
    /**
     * New sign-in providers are added here as more constants.
     */
    EMAIL, KAKAO, NAVER
    // 필요시 증가 시키면 됨.
}

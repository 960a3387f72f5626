package com.calvoza.carsuri.common.data

/**
 * What sign-up collects across its screens: the verified phone number and its auth number, the
 * marketing consent, the profile, and how the member signs in (authLocation "EMAIL", "KAKAO" or
 * "NAVER"; for SNS sign-ups id is "<sns id>@<kakao.com|naver.com>").
 */
data class JoinDto(
    var phoneNumber: String,
    var authNumber: String,
    var markingAgreement: Boolean?,
    var nickName: String?,
    var id: String,
    var email: String?,
    var name: String?,
    var authLocation: String,
    var pwd: String?
)

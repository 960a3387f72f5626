package com.calvoza.carsuri.utill

import com.chibatching.kotpref.KotprefModel

/**
 * @Description : 디바이스 관련 sharePreference
 */
object DevicePref: KotprefModel() {
    /**
     * Holds the token as a plain string preference; reads return the default until something
     * assigns it.
     */
    var device_token by stringPref()

    // 차계부 최근 선택한 주유소 id(column_order_number)
    var recentOrderNumberRunoilReview by intPref(-1)

    // 차계부 최근 선택한 외관파손 id
    var recentIdExteriorReview by intPref(-1)

    // 차계부 최근 선택한 시리즈 id
    var recentIdSeries by intPref(-1)

    // TV 최근 선택한 id
    var recentIdTv by intPref(-1)

    // 설문조사 최근 선택한 id
    var recentIdPoll by intPref(-1)

    // 이벤트 최근 선택한 id
    var recentIdEvent by longPref(-1L)

    // 최신뉴스 최근 선택한 id
    var recentIdNews by intPref(-1)

    /**
     * Defaults to true, so the description shows until it is set to false.
     */
    var isShowProductDesc by booleanPref(true)
}

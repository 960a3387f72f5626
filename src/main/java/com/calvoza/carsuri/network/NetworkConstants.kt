/*
 * Collects the meta codes and systemMessage strings that the API returns, so callers can compare
 * them against Meta fields to choose an error case. Codes are strings such as "404", matching
 * Meta.code as text.
 */
package com.calvoza.carsuri.network

object NetworkConstants {

    // 서비스 문제 - meta code = 500
    const val NICE_DNR_SERVER_ERROR = "NICE_DNR_SERVER_ERROR"
    const val NO_SPECIFICATION_INFORMATION = "NO_SPECIFICATION_INFORMATION" // 제원정보 없음
    const val CODE_500 = "500"

    const val CODE_200 = "200"

    // 범위가 결정된 차량이 아닌 경우
    const val AN_UNSERVICEABLE_CAR = "AN_UNSERVICEABLE_CAR"

    // ERROR meta code = 400
    const val CODE_400 = "400"

    // 자동차 조건 범위 내에 차량이 조회되지 않음
    const val NICE_DNR_DATA_PROBLEM = "NICE_DNR_DATA_PROBLEM"

    // 404
    const val CODE_404 = "404"
    // ERROR code
    const val NOT_FOUND_USER = "Not found user"
    const val NOT_FOUND = "Not found"
    const val NOT_FOUND_RECOMMEND_CODE = "Not found recommendCode"
    const val NOT_FOUND_CAR = "NOT_FOUND_CAR"

    // 403
    const val CODE_403 = "403"
    // ERROR code
    const val NOT_FOUND_AUTH = "Not found auth"
    const val INVALID_OWNER_NAME = "INVALID_OWNER_NAME"
    const val EXPIRED_AUTH = "Expired auth"

    // 401
    const val CODE_401 = "401"
    const val CODE_502 = "502"
    // ERROR code
    const val NOT_VALID_PASSWORD = "not valid password"
    const val NOT_VALID_EMAIL = "not valid email"

    // id 중복
    const val CODE_208 = "208"
    const val EXIST_CAR_NUMBER_IN_MYCAR = "Exist car number in mycar"
    const val DUPLICATE_CAR_NUMBER = "DUPLICATE_CAR_NUMBER"

    const val DUPLICATED_MEMBER_ID = "Duplicated member id"
    const val DUPLICATED_NICKNAME = "Duplicated nickname"

    /**
     * This is true only when both code and systemMessage match exactly and with the same case, and
     * a null meta gives false. For example, code "404" with systemMessage "Not found user" matches
     * CODE_404 and NOT_FOUND_USER, while "not found user" does not.
     */
    fun checkNetworkMsg(meta: Meta?, code: String, systemMessage: String): Boolean {
        return meta?.code == code && meta?.systemMessage == systemMessage
    }
}

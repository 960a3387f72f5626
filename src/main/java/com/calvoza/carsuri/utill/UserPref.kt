/*
 * Member state kept in SharedPreferences through Kotpref. Every property reads and writes its
 * stored value directly.
 */
package com.calvoza.carsuri.utill

import com.chibatching.kotpref.KotprefModel

/**
 * The signed-in member's state: tokens, the member id, the last car used and the notification
 * choices. Cleared by Util.logout and Util.withdraw.
 */
object UserPref : KotprefModel() {
    var access_token by stringPref()
    var push_token by stringPref()
    var userId by stringPref()

    /**
     * -1 means no car is remembered; logout resets it to this value.
     */
    var last_my_car_id by intPref(-1)

    // Chose to look around without signing in
    var isViewUser by booleanPref(false)

    /**
     * Defaults to 0 when never written.
     */
    var joinMemberLimit by intPref()

    var agreementMyActiveNoti by booleanPref(false)
    var marketingAgreementEmail by booleanPref(false)
    var marketingAgreementPush by booleanPref(false)
    var marketingAgreementSms by booleanPref(false)
    var timeInMillisAboutReceiveMarketingsLater by longPref(0L)

    // Unread notice mark on the top bar's bell
    private var badgeOn by booleanPref(false)

    /**
     * The badge flag is private and is reached only through these two functions.
     */
    fun isOnBadge(): Boolean = badgeOn

    fun setOnBadge(isOn: Boolean) {
        badgeOn = isOn
    }
}

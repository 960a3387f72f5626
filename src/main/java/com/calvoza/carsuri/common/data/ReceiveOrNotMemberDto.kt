/*
 * Holds a member's marketing consent flags, overall and per email, push and SMS channel, with
 * optional timestamp strings.
 */
package com.calvoza.carsuri.common.data

data class ReceiveOrNotMemberDto (
    val receiveMarketings: Boolean,
    val receiveMarketingsEmail: Boolean,
    val receiveMarketingsPush: Boolean,
    val receiveMarketingsSms: Boolean,
    val created: String?,
    val lastUpdated: String?
) {
}

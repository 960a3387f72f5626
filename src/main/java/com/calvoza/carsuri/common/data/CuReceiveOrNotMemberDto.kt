/*
 * Holds four flags for a member's marketing consent, overall and per channel.
 */
package com.calvoza.carsuri.common.data

data class CuReceiveOrNotMemberDto(
    val receiveMarketings : Boolean,
    val receiveMarketingsEmail : Boolean,
    val receiveMarketingsPush : Boolean,
    val receiveMarketingsSms : Boolean
)

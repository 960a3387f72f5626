/*
 * Maps a coupon issue to one Elretia "mkt_issue_coupon" event filled with the coupon's id, name,
 * issue id and dates.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.UserCouponsDto

class IssueCouponTrackingEvent(private val coupon: UserCouponsDto) : TrackingEvent{
    override fun toProviderTrackingEventList(): List<ProviderTrackingEvent> {
        return listOf(ElretiaTrackingEvent("mkt_issue_coupon").coupon(coupon))
    }
}

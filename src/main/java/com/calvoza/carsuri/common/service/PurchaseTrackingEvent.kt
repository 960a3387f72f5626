/*
 * Turns a reservation into one purchase event per provider, plus one Elretia coupon event for each
 * coupon used.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveDto

class PurchaseTrackingEvent(
    val reserveDto: ReserveDto
) : TrackingEvent {
    override fun toProviderTrackingEventList() = buildList<ProviderTrackingEvent> {
        add(AdbrixPurchaseTrackingEvent(reserveDto))
        add(ElretiaPurchaseTrackingEvent(reserveDto))

        // A null coupon list adds none; two coupons give four events in total.
        reserveDto.useCoupons?.forEach { coupon ->
            add(ElretiaTrackingEvent("mkt_use_coupon").coupon(coupon))
        }
    }
}

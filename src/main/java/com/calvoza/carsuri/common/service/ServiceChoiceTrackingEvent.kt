/*
 * Reports a service choice with the chosen products: Adbrix gets them under service_choice, and
 * Elretia gets a checkout-start event built from the same list.
 */
package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveProductDto

class ServiceChoiceTrackingEvent(
    private val reserveProducts: List<ReserveProductDto>
) : TrackingEvent {
    override fun toProviderTrackingEventList() = listOf<ProviderTrackingEvent>(
        AdbrixReserveProductsTrackingEvent(
            "service_choice",
            reserveProducts
        ),
        ElretiaTrackingEvent("mkt_begin_checkout").mainProduct(reserveProducts)
    )
}

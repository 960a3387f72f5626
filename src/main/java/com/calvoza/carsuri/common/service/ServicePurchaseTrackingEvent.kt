package com.calvoza.carsuri.common.service

import com.calvoza.carsuri.common.data.ReserveProductDto

class ServicePurchaseTrackingEvent(
    private val reserveProducts: List<ReserveProductDto>
) : TrackingEvent {
    /**
     * Adbrix only; no Elretia event is sent for this purchase.
     */
    override fun toProviderTrackingEventList() = listOf(
        AdbrixReserveProductsTrackingEvent("service_purchase", reserveProducts)
    )
}

/*
 * Produces two events, one per provider, each under its own provider-specific name.
 */
package com.calvoza.carsuri.common.service

class PurchaseAddressTrackingEvent : TrackingEvent {
    override fun toProviderTrackingEventList() = listOf(
        AdbrixTrackingEvent("purchase_address"),
        ElretiaTrackingEvent("reservation_select_address")
    )

}

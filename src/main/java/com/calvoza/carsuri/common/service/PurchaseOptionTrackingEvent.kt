/*
 * Produces one Adbrix event named purchase_option, and no Elretia event.
 */
package com.calvoza.carsuri.common.service

class PurchaseOptionTrackingEvent : TrackingEvent {
    override fun toProviderTrackingEventList() = listOf(AdbrixTrackingEvent("purchase_option"))
}

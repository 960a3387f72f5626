/*
 * Produces one Adbrix event named service_refund, and no Elretia event.
 */
package com.calvoza.carsuri.common.service

class ServiceRefundTrackingEvent : TrackingEvent {
    override fun toProviderTrackingEventList() = listOf(AdbrixTrackingEvent("service_refund"))
}

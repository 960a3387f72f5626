/*
 * An app-level event that expands into the provider events to send.
 */
package com.calvoza.carsuri.common.service

interface TrackingEvent {
    fun toProviderTrackingEventList(): List<ProviderTrackingEvent>
}

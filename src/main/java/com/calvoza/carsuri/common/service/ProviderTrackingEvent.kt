/*
 * The common shape of one provider's event; TrackingServiceImpl calls track on each one.
 */
package com.calvoza.carsuri.common.service

interface ProviderTrackingEvent {
    fun track()
}

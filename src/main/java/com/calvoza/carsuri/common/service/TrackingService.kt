/*
 * The tracking entry point; INSTANCE always hands out the single TrackingServiceImpl object.
 */
package com.calvoza.carsuri.common.service

interface TrackingService {
    fun identify()
    fun track(event: TrackingEvent)

    companion object {
        val INSTANCE: TrackingService = TrackingServiceImpl
    }
}

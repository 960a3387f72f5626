package com.calvoza.carsuri.common.service

/**
 * Every value needs a Elretia label in ReservationButtonClickTrackingEvent.
 */
enum class ReservationButtonClickType {
    ENGINE_OIL,
    BATTERY,
    TIRE,
    INSPECTION,
    EXTERIOR_REPAIR
}

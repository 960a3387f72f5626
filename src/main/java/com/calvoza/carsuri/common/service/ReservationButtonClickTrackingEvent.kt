/*
 * Reports a reservation button click. Adbrix gets a type-specific event only for engine oil and
 * battery. Elretia always gets one shared event, which carries a Korean label for the button type.
 */
package com.calvoza.carsuri.common.service

data class ReservationButtonClickTrackingEvent(
    val type: ReservationButtonClickType
) : TrackingEvent {
    override fun toProviderTrackingEventList(): List<ProviderTrackingEvent> =
        buildList {
            val adbrixEventName = when (type) {
                ReservationButtonClickType.ENGINE_OIL -> "engine_oil_reservation"
                ReservationButtonClickType.BATTERY -> "battery_reservation"
                else -> null
            }

            // For TIRE, INSPECTION and EXTERIOR_REPAIR the name is null, so the list holds only
            // the Elretia event.
            adbrixEventName?.let { eventName ->
                add(AdbrixTrackingEvent(eventName))
            }

            // This when has no else, so adding an enum value breaks compilation until it gets a
            // label here.
            val buttonTypeName = when (type) {
                ReservationButtonClickType.ENGINE_OIL -> "엔진오일"
                ReservationButtonClickType.BATTERY -> "배터리"
                ReservationButtonClickType.TIRE -> "타이어"
                ReservationButtonClickType.INSPECTION -> "안전점검"
                ReservationButtonClickType.EXTERIOR_REPAIR -> "외장수리"
            }
            // Elretia gets this event for every button type, whether or not Adbrix got one.
            add(
                ElretiaTrackingEvent("reservation_make_button_click").param(
                    "reservation_make_button_type",
                    buttonTypeName
                )
            )
        }
}

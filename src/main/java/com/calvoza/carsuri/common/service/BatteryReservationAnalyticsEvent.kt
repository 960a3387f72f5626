package com.calvoza.carsuri.common.service

/**
 * Event logged as battery_reservation that sends no properties at all.
 */
class BatteryReservationAnalyticsEvent : AbstractAnalyticsEvent("battery_reservation")

/*
 * Event logged as engine_oil_reservation that sends no properties at all.
 */
package com.calvoza.carsuri.common.service

class EngineOilReservationAnalyticsEvent : AbstractAnalyticsEvent("engine_oil_reservation")

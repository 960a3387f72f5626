package com.calvoza.carsuri.common.service

/**
 * Event logged as my_garage that sends no properties at all.
 */
class MyGarageAnalyticsEvent : AbstractAnalyticsEvent("my_garage")

package com.calvoza.carsuri.common.service

/**
 * Event logged as my_car_search that sends no properties at all.
 */
class MyCarSearchAnalyticsEvent : AbstractAnalyticsEvent("my_car_search")

package com.calvoza.carsuri.common.service

/**
 * Event logged as my_car_add that sends no properties at all.
 */
class MyCarAddAnalyticsEvent : AbstractAnalyticsEvent("my_car_add")

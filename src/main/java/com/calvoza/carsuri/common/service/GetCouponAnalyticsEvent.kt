package com.calvoza.carsuri.common.service

/**
 * Event logged as get_coupon that sends no properties at all.
 */
class GetCouponAnalyticsEvent : AbstractAnalyticsEvent("get_coupon")

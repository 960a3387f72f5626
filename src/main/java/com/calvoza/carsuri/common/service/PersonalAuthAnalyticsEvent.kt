package com.calvoza.carsuri.common.service

/**
 * Event logged as personal_auth that sends no properties at all.
 */
class PersonalAuthAnalyticsEvent : AbstractAnalyticsEvent("personal_auth")

/*
 * Click event for the carzoom banner that sends its event id and name.
 */
package com.calvoza.carsuri.common.service

class CarzoomEventBannerAnalyticsEvent(eventId: Long, eventName: String) :
    EventClickAnalyticsEvent("carzoom_event_banner", eventId, eventName)

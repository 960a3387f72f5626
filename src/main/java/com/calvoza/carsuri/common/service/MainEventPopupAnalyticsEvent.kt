/*
 * Click event for the main popup that sends its event id and name.
 */
package com.calvoza.carsuri.common.service

class MainEventPopupAnalyticsEvent(eventId: Long, eventName: String) :
    EventClickAnalyticsEvent("main_event_popup", eventId, eventName)

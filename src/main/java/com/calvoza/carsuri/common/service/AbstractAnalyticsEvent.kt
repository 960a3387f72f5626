/*
 * Base event that stores its fixed raw name and prints it in toString.
 */
package com.calvoza.carsuri.common.service

abstract class AbstractAnalyticsEvent(
    override val rawEvent: String,
) : AnalyticsEvent {
    override fun toString(): String = "AnalyticsEvent(rawEvent: $rawEvent)"
}

/*
 * Collects the parameters for one Adbrix event into a JSON object and logs it under its raw name
 * when track() is called. Each param overload writes into the same object and returns this for
 * chaining, and a repeated key overwrites the earlier value.
 */
package com.calvoza.carsuri.common.service

import com.igaworks.adbrix.Adbrix
import org.json.JSONArray
import org.json.JSONObject

open class AdbrixTrackingEvent(val rawEventName: String) : ProviderTrackingEvent {

    private val properties = JSONObject()

    internal fun build(): JSONObject {
        return properties
    }

    fun param(key: String, value: Int): AdbrixTrackingEvent {
        this.properties.put(key, value)
        return this
    }
    fun param(key: String, value: Long): AdbrixTrackingEvent {
        this.properties.put(key, value)
        return this
    }
    fun param(key: String, value: Double): AdbrixTrackingEvent {
        this.properties.put(key, value)
        return this
    }
    fun param(key: String, value: Boolean): AdbrixTrackingEvent {
        this.properties.put(key, value)
        return this
    }
    fun param(key: String, value: String): AdbrixTrackingEvent {
        this.properties.put(key, value)
        return this
    }
    /**
     * Each nested event is embedded through build(), which returns that event's own properties
     * object.
     */
    fun param(key: String, value: List<AdbrixTrackingEvent>): AdbrixTrackingEvent {
        val array = JSONArray()
        value.forEach {
            array.put(it.build())
        }
        this.properties.put(key, array)
        return this
    }

    override fun track() {
        Adbrix.getInstance().logEvent(rawEventName, properties)
    }
}

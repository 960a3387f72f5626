/*
 * Fluent builder that collects typed key-value pairs into one JSON object, and nests lists of
 * other builders as JSON arrays; each param returns the same builder so calls can be chained.
 */
package com.calvoza.carsuri.common.service

import org.json.JSONArray
import org.json.JSONObject

class AnalyticsProperties {
    /**
     * Every param call writes into this single object, so reusing a key replaces its earlier
     * value.
     */
    private val properties = JSONObject()

    fun param(key: String, value: Int): AnalyticsProperties {
        properties.put(key, value)
        return this
    }

    fun param(key: String, value: Long): AnalyticsProperties {
        properties.put(key, value)
        return this
    }

    fun param(key: String, value: Double): AnalyticsProperties {
        properties.put(key, value)
        return this
    }

    fun param(key: String, value: Boolean): AnalyticsProperties {
        properties.put(key, value)
        return this
    }

    fun param(key: String, value: String): AnalyticsProperties {
        properties.put(key, value)
        return this
    }

    fun param(key: String, value: List<AnalyticsProperties>): AnalyticsProperties {
        // Each nested builder becomes its JSON object in list order; an empty list still stores an
        // empty array under the key.
        val properties = JSONArray()
        value.forEach {
            properties.put(it.build())
        }
        this.properties.put(key, properties)
        return this
    }

    /**
     * Returns the live object rather than a copy, so later param calls still change what was
     * returned.
     */
    internal fun build(): JSONObject {
        return properties
    }
}

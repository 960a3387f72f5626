package com.calvoza.carsuri.common.data

/**
 * One app setting from the config service, as a key and its text value.
 */
data class PropertiesResponse(
    val key: String,
    val value: String
)

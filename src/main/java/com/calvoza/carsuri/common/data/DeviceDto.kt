/*
 * Describes a registered device; only pushToken is optional, defaulting to null.
 */
package com.calvoza.carsuri.common.data

data class DeviceDto(
    val id: String,
    val type: String,
    val osVersion: String,
    val appVersion: String,
    val pushToken: String? = null,
    val accessCount: Long,
    val registDatetime: String
)

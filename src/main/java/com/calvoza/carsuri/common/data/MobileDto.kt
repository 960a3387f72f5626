/*
 * Carries an app's update info: OS, package, version, and whether updating is forced.
 */
package com.calvoza.carsuri.common.data

data class MobileDto(
    val forceUpdate: Boolean,
    val os: String,
    val packageName: String,
    val version: String
)

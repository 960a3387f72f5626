/*
 * Describes a device for Gson serialization. Only phoneNumber carries Gson annotations, type
 * defaults to ANDROID, and callers must always pass appVersion and osVersion.
 */
package com.calvoza.carsuri.common.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CuDeviceDto(
    val adid:String? = null,
    val appVersion: String?,
    val id: String? = null,
    val deviceIdentifier: String? = null,
    val idfa:String? = null,
    val osVersion: String?,
    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    val pushToken: String? = null,
    val type: String = "ANDROID",
)

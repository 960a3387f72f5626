/*
 * Produces a URL-encoded form of the device's Android ID through one public companion call, which
 * reads the secure setting and falls back to an empty string when the ID can't be used.
 */
package com.calvoza.carsuri.utill

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import java.net.URLEncoder

import timber.log.Timber

open class DeviceUtil {
    companion object {
        @SuppressLint("HardwareIds")
        private fun getDeviceId(context: Context): String {
            return try {
                val deviceId: String? =
                    Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                Timber.e("deviceId :: $deviceId")
                // One specific ID value is treated as unusable and becomes an empty string.
                if ("9774d56d682e549c" == deviceId) {
                    ""
                } else {
                    // A null ID throws here and is caught below, which also gives an empty string.
                    deviceId!!
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                ""
            }
        }

        fun getEncodeDeviceId(context: Context): String {
            return URLEncoder.encode(getDeviceId(context), "UTF-8")
        }
    }
}

/*
 * Logs HTTP logging lines through Timber and pretty-prints the ones that parse as a JSON object.
 */
package com.calvoza.carsuri.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import timber.log.Timber

class ApiLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Text beginning with "[" makes JSONObject throw, so it reaches the catch and is logged as
        // is.
        if (message.startsWith("{") or message.startsWith("[")) {
            try {
                Timber.d(
                    GsonBuilder().setPrettyPrinting()
                        .create().toJson(JsonParser.parseString(JSONObject(message).toString(4)).asJsonObject)
                )
            } catch (m: Throwable) {
                Timber.d(message)
            }
        } else {
            Timber.d(message)
        }
    }
}

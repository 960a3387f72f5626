/*
 * Adds the same Content-Type, Connection and device_type headers and the same Firebase HTTP metric
 * timing as the token interceptor. It sends no access_token header and does no 401 handling, so
 * every response passes back untouched.
 */
package com.calvoza.carsuri.network

import com.calvoza.carsuri.common.extension.startPerformance
import com.calvoza.carsuri.common.extension.stopPerformance
import com.google.firebase.perf.FirebasePerformance
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptorWithoutToken : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request().newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("Connection", "keep-alive")
            .addHeader("device_type", "android")
            .build()

        // The metric URL comes from the incoming request, which has the same URL as the rebuilt
        // one.
        val httpMetric = FirebasePerformance.getInstance().newHttpMetric(chain.request().url.toUrl(), original.method)
        httpMetric.startPerformance(original)

        val response = chain.proceed(original)
        httpMetric.stopPerformance(response)

        return response
    }

}

/*
 * Adds form, keep-alive and device headers to each request and times the exchange with a Firebase
 * Performance HTTP metric, started before the request proceeds and stopped after the response
 * arrives.
 */
package com.calvoza.carsuri.network

import com.calvoza.carsuri.common.extension.startPerformance
import com.calvoza.carsuri.common.extension.stopPerformance
import com.google.firebase.perf.FirebasePerformance
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptorUrlEncoded : Interceptor {

    /**
     * Same as ApiInterceptorWithoutToken, but the request is sent as a form
     * (application/x-www-form-urlencoded).
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        // addHeader appends, so a request that already has any of these headers carries both
        // values.
        val original = chain.request().newBuilder()
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .addHeader("Connection", "keep-alive")
            .addHeader("device_type", "android")
            .build()

        // The URL and method are the same on both requests, since only headers were added.
        val httpMetric = FirebasePerformance.getInstance().newHttpMetric(chain.request().url.toUrl(), original.method)
        httpMetric.startPerformance(original)

        val response = chain.proceed(original)
        httpMetric.stopPerformance(response)

        return response
    }

}

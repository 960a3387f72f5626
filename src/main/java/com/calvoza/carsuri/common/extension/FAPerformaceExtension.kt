/*
 * Times an OkHttp exchange with a Firebase Performance HttpMetric. startPerformance records the
 * request payload size when there is a body, then starts the metric. stopPerformance records the
 * status code and response payload size, then stops it, so calls must run in that order on the
 * same metric.
 */
package com.calvoza.carsuri.common.extension

import com.google.firebase.perf.metrics.HttpMetric
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

@Suppress("BlockingMethodInNonBlockingContext")
fun RequestBody.sizeBodyToString(): Long {
    // Writes the whole body into an in-memory okio Buffer and returns its byte count.
    val buffer = Buffer()
    this.writeTo(buffer)
    return buffer.size
}

fun HttpMetric.startPerformance(request: Request) {
    request.body?.let { requestBody ->
        requestPayloadSize = requestBody.sizeBodyToString()
    }
    this.start()
}

fun HttpMetric.stopPerformance(response: Response) {
    this.httpResponseCode = response.code
    // Bytes already held in the response source's buffer; null if there is no body.
    val size = response.body?.source()?.buffer?.size
    Timber.e("====================> $size")
    size?.let {
        this.responsePayloadSize = size
    } ?: run {
        this.responsePayloadSize = 0L
    }
    this.stop()
}

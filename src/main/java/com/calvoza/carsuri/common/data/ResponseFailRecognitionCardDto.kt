/*
 * Holds an error response's code, message, path, trace ID and timestamp, each defaulting to empty
 * or zero.
 */
package com.calvoza.carsuri.common.data

data class ResponseFailRecognitionCardDto(
    val code: String = "",
    val message: String = "",
    val path: String = "",
    val traceId: String = "",
    val timestamp: Long = 0L
)

/*
 * Declares five levels, from verbose to error, each taking its text lazily.
 */
package com.elretia.sdk.utils

/**
 * The SDK's logger. Each message is a lambda, so an implementation that checks its level first
 * never builds the text of a disabled line.
 */
interface ElretiaLogger {
    fun v(description: () -> String)

    fun d(description: () -> String)

    fun i(description: () -> String)

    fun w(description: () -> String)

    /**
     * The throwable is passed eagerly beside the lambda; only the text is built lazily.
     */
    fun e(exception: Throwable, description: () -> String)
}

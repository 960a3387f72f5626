/*
 * Orders the log levels by declaration order, so WARN.isEnabled() is true and DEBUG.isEnabled() is
 * false.
 */
package com.elretia.sdk.model.external

/**
 * Log levels, lowest first. Lines from INFO up are logged.
 */
enum class ElretiaLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    fun isEnabled(): Boolean = this >= INFO
}

/*
 * Writes SDK messages to Android Logcat at five levels, each gated by the matching ElretiaLogLevel
 * check. Message text comes from a lambda, so it is built only when that level is enabled.
 */
package com.elretia.sdk.client.api

import android.util.Log
import com.elretia.sdk.model.external.ElretiaLogLevel
import com.elretia.sdk.utils.ElretiaLogger
import kotlinx.coroutines.CoroutineScope

class FetchCampaignLoggerOne : ElretiaLogger {
    override fun v(description: () -> String) {
        // Returning before calling description skips the string building entirely when verbose
        // logging is off.
        if (!ElretiaLogLevel.VERBOSE.isEnabled()) return
        val tag = CoroutineScope::class.java.name
        // All levels share the ElretiaSDK tag, and the bracketed prefix is the fully qualified
        // name of the CoroutineScope interface.
        Log.v("ElretiaSDK", "[$tag]: ${description()}")
    }

    override fun d(description: () -> String) {
        if (!ElretiaLogLevel.DEBUG.isEnabled()) return
        val tag = CoroutineScope::class.java.name
        Log.d("ElretiaSDK", "[$tag]: ${description()}")
    }

    override fun e(exception: Throwable, description: () -> String) {
        if (!ElretiaLogLevel.ERROR.isEnabled()) return
        val tag = CoroutineScope::class.java.name
        Log.e("ElretiaSDK", "[$tag]: ${description()}", exception)
    }

    override fun i(description: () -> String) {
        if (!ElretiaLogLevel.INFO.isEnabled()) return
        val tag = CoroutineScope::class.java.name
        Log.i("ElretiaSDK", "[$tag]: ${description()}")
    }

    override fun w(description: () -> String) {
        if (!ElretiaLogLevel.WARN.isEnabled()) return
        val tag = CoroutineScope::class.java.name
        Log.w("ElretiaSDK", "[$tag]: ${description()}")
    }
}

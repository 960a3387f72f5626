/*
 * Implements ElretiaLogger over Android Log: each method returns early unless its ElretiaLogLevel
 * is enabled, then evaluates the description lambda and logs the result.
 */
package com.elretia.sdk.client.api

import android.util.Log
import com.elretia.sdk.model.external.ElretiaLogLevel
import com.elretia.sdk.utils.ElretiaLogger
import kotlinx.coroutines.CoroutineScope

class FetchCampaignLoggerTwo : ElretiaLogger {
    override fun v(description: () -> String) {
        if (!ElretiaLogLevel.VERBOSE.isEnabled()) return
        val tag = CoroutineScope::class.java.name
        Log.v("ElretiaSDK", "[$tag]: ${description()}")
    }

    override fun d(description: () -> String) {
        if (!ElretiaLogLevel.DEBUG.isEnabled()) return
        // The bracketed prefix is CoroutineScope's fully qualified class name, identical for every
        // call and every level.
        val tag = CoroutineScope::class.java.name
        Log.d("ElretiaSDK", "[$tag]: ${description()}")
    }

    override fun e(exception: Throwable, description: () -> String) {
        // Only the error method passes the Throwable through, so Logcat prints its stack trace
        // after the message.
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

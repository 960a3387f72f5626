/*
 * Handles a tap on a notification by reading extras from its launch intent and deciding what to
 * open. When delivery data is attached, it records a click and offers the click to a custom
 * handler, which can take over routing. Otherwise it opens the deep link, then the URL, then the
 * app's launcher activity. quit() then cancels the posted notification and finishes after a short
 * delay, and onPause() also finishes the activity.
 */
package com.elretia.sdk.client.push

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.elretia.sdk.model.external.ElretiaCampaignType
import com.elretia.sdk.model.external.ElretiaClickEvent
import com.elretia.sdk.model.external.ElretiaLogLevel
import com.elretia.sdk.model.internal.push.DeliveryData
import com.elretia.sdk.presentation.CustomHandlerStore
import com.elretia.sdk.utils.ElretiaLogger

class ElretiaTrampolineActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each level checks isEnabled() before calling the description lambda, so no message
        // string is built when that level is off.
        val logger = object : ElretiaLogger {
            override fun v(description: () -> String) {
                if (!ElretiaLogLevel.VERBOSE.isEnabled()) return
                Log.v("ElretiaSDK", "[${ElretiaTrampolineActivity::class.java.name}]: ${description()}")
            }

            override fun d(description: () -> String) {
                if (!ElretiaLogLevel.DEBUG.isEnabled()) return
                Log.d("ElretiaSDK", "[${ElretiaTrampolineActivity::class.java.name}]: ${description()}")
            }

            override fun i(description: () -> String) {
                if (!ElretiaLogLevel.INFO.isEnabled()) return
                Log.i("ElretiaSDK", "[${ElretiaTrampolineActivity::class.java.name}]: ${description()}")
            }

            override fun w(description: () -> String) {
                if (!ElretiaLogLevel.WARN.isEnabled()) return
                Log.w("ElretiaSDK", "[${ElretiaTrampolineActivity::class.java.name}]: ${description()}")
            }

            override fun e(exception: Throwable, description: () -> String) {
                if (!ElretiaLogLevel.ERROR.isEnabled()) return
                Log.e("ElretiaSDK", "[${ElretiaTrampolineActivity::class.java.name}]: ${description()}", exception)
            }
        }
        with(logger) {
            d { "ElretiaTrampolineActivity(Push handling activity) onCreate() called" }
        }

        // This local shadows Activity.intent, which is why the launch extras below are read
        // through this.intent.
        var intent: Intent? = null

        // Only intents flagged as Elretia notifications are tracked and routed; any other launch
        // just opens the app's launcher activity.
        val isFromElretia = this.intent.getBooleanExtra("_is_notification_from_elretia", false)

        if (isFromElretia) {
            val deepLink = this.intent.getStringExtra("_elretia_notification_deep_link")
            val url = this.intent.getStringExtra("_elretia_notification_url")

            // On API 33 and later the typed overload is used. Older versions use the deprecated
            // call with a safe cast, so a value of another type becomes null instead of throwing.
            val deliveryData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this.intent.getSerializableExtra("_elretia_campaign_id", DeliveryData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    val raw = this.intent.getSerializableExtra("_elretia_campaign_id")
                    raw as? DeliveryData
                }

            // Without delivery data there is no click tracking and no custom handler, and control
            // goes straight to routing.
            if (deliveryData != null) {
                PushTracker.trackClick(this, deliveryData)
                // A true result skips all routing. The value uses ?:, which falls back to url only
                // when deepLink is null, while the routing below also skips a deep link that is
                // empty.
                if (
                    CustomHandlerStore.maybeHandleClick(
                        context = this,
                        event = ElretiaClickEvent(
                            type = ElretiaCampaignType.PUSH,
                            campaignId = deliveryData.campaignId,
                            value = deepLink ?: url
                        ),
                    )
                ) {
                    logger.d {
                        "Push Click handled by custom click handler"
                    }
                    quit()
                    return
                }
            }

            when {

                // Routing order is deep link first, then url, then the launcher activity. Each
                // target gets NEW_TASK and CLEAR_TOP because it is started from this separate
                // activity.
                !deepLink.isNullOrEmpty() -> {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
                !url.isNullOrEmpty() -> {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
                else -> {
                    // getLaunchIntentForPackage can return null, and in that case nothing is
                    // started.
                    intent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
            }

            with(logger) {
                d { "Launching Elretia notification with deepLink: $deepLink, url: $url" }
            }

            // A URI that no installed activity handles is only logged, and the activity still
            // reaches quit().
            if (intent != null) {
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    logger.e(e) { "No activity found to open Elretia notification intent" }
                }
            }
        } else {
            with(logger) {
                w { "ElretiaTrampolineActivity launched without valid Elretia notification data" }
            }
            intent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            if (intent != null) {
                startActivity(intent)
            }
        }

        // Every path reaches quit() once: the custom-handler path calls it before returning, and
        // all other paths call it here.
        quit()
    }

    private fun quit() {
        // Here intent is the activity's launch intent, not the local variable from onCreate. The
        // value -1 means no id extra was sent, so nothing is cancelled.
        val notificationId = intent.getIntExtra("_elretia_notification_id", -1)
        if (notificationId != -1) {
            NotificationManagerCompat.from(this).cancel(notificationId)
        }

        // finish() is posted on the decor view to run 200 ms later rather than being called right
        // away.
        window.decorView.postDelayed({
            finish()
        }, 200)
    }

    /**
     * When the started activity covers this one, pausing finishes it right away, possibly before
     * the delayed finish() runs.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }
}

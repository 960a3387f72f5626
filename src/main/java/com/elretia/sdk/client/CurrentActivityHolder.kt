/*
 * Follows the foreground activity through lifecycle callbacks: a resume records the activity, a
 * pause forgets it, and useActivity runs a caller's block only while one is recorded.
 */
package com.elretia.sdk.client

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Knows the activity in front, so the SDK can start its own screens over it. Elretia.init
 * registers it for the application's activity callbacks.
 */
internal object CurrentActivityHolder : Application.ActivityLifecycleCallbacks {
    /**
     * A weak reference, so the system can still garbage collect a recorded activity once it has
     * finished.
     */
    private var current: WeakReference<Activity>? = null

    /**
     * Runs block with the resumed activity; does nothing when no activity is in front.
     */
    fun useActivity(block: (Activity) -> Unit) {
        current?.get()?.let(block)
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Identity check, so a late pause of an older activity does not clear the newer one
        // already recorded.
        if (current?.get() === activity) {
            current = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

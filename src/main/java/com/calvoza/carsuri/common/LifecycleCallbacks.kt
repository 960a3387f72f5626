/*
 * Registered once by AppApplication, it receives every activity's lifecycle events, logs each
 * under the Lifecycle tag, and keeps startedActivityCount as the number of activities between
 * onStart and onStop.
 */
package com.calvoza.carsuri.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import timber.log.Timber

/**
 * Logs each activity's lifecycle and counts the started activities, which tells whether the app
 * is in front.
 */
object LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Above zero while some activity is visible. Switching from A to B runs B's onStart before A's
     * onStop, so during the switch the count briefly reads 2 rather than dropping to 0.
     */
    var startedActivityCount = 0
        private set

    fun log(activity: Activity, message: String) {
        Timber.tag("Lifecycle").d("${activity.javaClass.simpleName} $message")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        log(activity, "onCreate -> savedInstanceState: $savedInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        log(activity, "onStart")
    }

    override fun onActivityResumed(activity: Activity) {
        log(activity, "onResume")
    }

    override fun onActivityPaused(activity: Activity) {
        log(activity, "onPause")
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        log(activity, "onStop")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        log(activity, "onSaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        log(activity, "onDestroy")
    }
}

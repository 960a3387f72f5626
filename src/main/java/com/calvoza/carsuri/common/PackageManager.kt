/*
 * Thin wrappers over the context's Android PackageManager; this object's name shadows that class,
 * which is why the exception is fully qualified.
 */
package com.calvoza.carsuri.common

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

/**
 * Package look-ups for the payment web page: whether a payment app is installed, and which
 * activity would open an intent.
 */
object PackageManager {
    fun isPackageInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            // An unknown package name throws NameNotFoundException, which becomes false.
            false
        }

    fun resolveActivity(context: Context, intent: Intent): ResolveInfo? =
        context.packageManager.resolveActivity(intent, 0)
}

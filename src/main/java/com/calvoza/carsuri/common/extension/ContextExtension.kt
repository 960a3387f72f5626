/*
 * Small Context helpers that read the app's version name (an empty string when it is missing) and
 * open the dialer with a number filled in.
 */
package com.calvoza.carsuri.common.extension

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.appVersionName(): String {
    return packageManager?.getPackageInfo(packageName, 0)?.versionName?: ""
}

fun Context.autoCall(number: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${number}")))
}

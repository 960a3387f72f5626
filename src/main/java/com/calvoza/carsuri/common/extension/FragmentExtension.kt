/*
 * Opens the phone dialer with the given number filled in, without placing the call.
 */
package com.calvoza.carsuri.common.extension

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

fun Fragment.autoCall(number: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // ACTION_DIAL with a tel: URI only prefills the dialer, so no call permission is involved.
    intent.data = Uri.parse("tel:$number")
    startActivity(intent)
}

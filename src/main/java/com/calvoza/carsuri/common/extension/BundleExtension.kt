/*
 * Reads typed Parcelable and Serializable values from a Bundle, using the class-taking getters on
 * API 33 and later and the deprecated untyped getter with a safe cast below that, where a value of
 * the wrong type becomes null.
 */
package com.calvoza.carsuri.common.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T: Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") (getParcelable(key) as? T)
}

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") (getSerializable(key) as? T)
}

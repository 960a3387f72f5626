/*
 * Sets up the process-wide pieces once at launch: the static instance that getInstance and
 * applicationContext return, debug logging, the preference store, Firebase, the activity counter
 * in LifecycleCallbacks, and the two bundled SDKs keyed by string resources. isNetworkAvailable
 * checks the current network for the internet capability.
 */
package com.calvoza.carsuri.common

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.chibatching.kotpref.Kotpref
import com.elretia.sdk.Elretia
import com.google.firebase.FirebaseApp
import com.igaworks.adbrix.Adbrix
import com.torlafen.carpro2.R
import timber.log.Timber

class AppApplication : Application() {

    companion object {
        /**
         * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: AppApplication

        fun getInstance(): AppApplication = instance

        fun applicationContext(): Context = instance.applicationContext
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(Timber.DebugTree())
        // UserPref, SettingPref, DevicePref and FAPref
        Kotpref.init(this)
        // Options come from the google_app_id, google_api_key, ... string resources
        FirebaseApp.initializeApp(this)
        registerActivityLifecycleCallbacks(LifecycleCallbacks)
        // The bundled SDKs; each registers its own activity callbacks.
        Adbrix.getInstance().init(this, getString(R.string.adbrix_app_key), getString(R.string.adbrix_secret_key))
        Elretia.init(this, getString(R.string.elretia_project_id))
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities reported for it, this returns false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // The INTERNET capability means the network claims internet access, not that access was
        // validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

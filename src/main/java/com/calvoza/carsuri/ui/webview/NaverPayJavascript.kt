/*
 * Exposes three @JavascriptInterface methods that page scripts can call through a WebView bridge.
 * Each method only writes its own name to the log at error level.
 */
package com.calvoza.carsuri.ui.webview

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import timber.log.Timber

class NaverPayJavascript(context: Context, type: Int, webview: WebView) {
    @JavascriptInterface
    fun payment_complete() {
        Timber.e("payment_complete")
    }

    @JavascriptInterface
    fun webview_runoil_review() {
        Timber.e("webview_runoil_review")
    }

    @JavascriptInterface
    fun webview_tire_reserve() {
        Timber.e("webview_tire_reserve")
    }
}

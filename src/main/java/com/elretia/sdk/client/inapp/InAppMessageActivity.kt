/*
 * Hosts a single WebView filled from the intent's html and routes its lifecycle back to the
 * AndroidInAppView singleton: both the page finishing loading and the activity being destroyed
 * become calls on it.
 */
package com.elretia.sdk.client.inapp

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elretia.sdk.model.internal.inapp.HideType

/**
 * Shows the html of an in-app message (extra "htmlData") that AndroidInAppView.show started, and
 * reports back to it when the page has loaded and when the message closes.
 */
class InAppMessageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                AndroidInAppView.getInstance().onWebViewLoaded()
            }
        }
        setContentView(webView)
        // A missing extra loads an empty page instead of failing.
        webView.loadDataWithBaseURL(null, intent.getStringExtra("htmlData") ?: "", "text/html", "UTF-8", null)
    }

    override fun onDestroy() {
        // Any destruction of the activity reports CLOSE, the only HideType there is.
        AndroidInAppView.getInstance().onHide(HideType.CLOSE)
        super.onDestroy()
    }
}

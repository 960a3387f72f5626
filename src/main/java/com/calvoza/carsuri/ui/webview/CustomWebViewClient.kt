/*
 * Decides, for each link a page follows, how the app handles it instead of letting the WebView
 * navigate on its own. The URL is first parsed as an Intent URI. Dynamic links are resolved
 * asynchronously through Firebase Dynamic Links into an in-app scheme. intent: URLs open the
 * target app, its fallback page or its store listing. market:, tel:, mailto:, kakaolink:, sms: and
 * carsuri: links become intents or scheme callbacks. Every launch goes through WebViewListener, so
 * this client never starts an activity itself.
 */
package com.calvoza.carsuri.ui.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.ui.parsingScheme
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import timber.log.Timber

class CustomWebViewClient(
    private val context: Fragment,
    private val listener: WebViewListener,
) : WebViewClient() {
    /**
     * Implemented by the owning view; the client only reports what should happen and leaves
     * loading and launching to it.
     */
    interface WebViewListener {
        fun loadUrl(url: String)
        fun startActivity(intent: Intent)
        fun startActivityForResult(intent: Intent, requestCode: Int)
        fun processScheme(uri: Uri)
    }

    /**
     * Only a null url returns false; every other path returns true and ordinary URLs are loaded by
     * the last step, so the WebView never navigates by itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) return false

        Timber.e("shouldOverrideUrlLoading : $url")

        // Parsing runs for every URL, not only intent: ones, and a URL that Intent.parseUri
        // rejects is consumed by returning true, so nothing loads.
        val compIntent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: Exception) {
            Timber.e(e)
            return true
        }

        // 내부에서 열 페이지 url
        if (url.contains("https://app-links.example")) {
            // The lookup finishes later on the success listener, after this method has already
            // returned true. The current page therefore stays put, and the host hears of the link
            // only when parsingScheme gives a non-null value.
            FirebaseDynamicLinks.getInstance().getDynamicLink(compIntent)
                .addOnSuccessListener { pendingDynamicLinkData ->
                    pendingDynamicLinkData?.link?.let { deepLink ->
                        val untilSlash = deepLink.parsingScheme()
                        untilSlash?.let { f ->
                            listener.processScheme(Uri.parse(f))
                            return@addOnSuccessListener
                        }
                    }
                }
            return true
        }

        if (url.startsWith("intent://") || url.startsWith("intent:kakaolink://")) {
            try {
                val compPkg = compIntent.getPackage()
                // This is null when the package is not installed, when the intent names no package
                // or when the fragment has no activity; all of these take the fallback path.
                val existApp = compPkg?.let { context.activity?.packageManager?.getLaunchIntentForPackage(it) }
                if (existApp != null) {
                    //있으면 열고..
                    compIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With component and selector cleared, Android resolves the intent by its
                    // action, data and categories rather than by a class named in the URL.
                    compIntent.component = null
                    compIntent.selector = null
                    listener.startActivity(compIntent)
                } else {
                    //없으면
                    // 1. 인텐트에 fallback URL이 있으면 웹뷰로 로드.
                    // 2. 인텐트에 fallback URL이 없으면 플레이 스토어로 이동.
                    val fallbackUrl = compIntent.getStringExtra("browser_fallback_url")
                    if(fallbackUrl != null) {
                        view?.loadUrl(fallbackUrl)
                        Timber.d("FALLBACK: $fallbackUrl")
                        return true
                    }
                    val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=" + compIntent.getPackage())
                    }
                    listener.startActivity(marketIntent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Errors while launching are printed, and the URL still counts as handled.
            return true
        }

        if (url.startsWith("market:")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            listener.startActivity(intent)
            return true
        }

        if (url.startsWith("tel:")) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            listener.startActivity(intent)
            return true
        }

        if (url.startsWith("mailto:")) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            listener.startActivity(intent)
            return true
        }

        if (url.startsWith("kakaolink://")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            listener.startActivity(intent)
            return true
        }

        if (url.startsWith("sms:")) {
            val smsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            smsIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            smsIntent.putExtra(
                "com.android.browser.application_id",
                AppApplication.applicationContext().packageName
            )

            // The intent actually dispatched is ACTION_SENDTO on the sms: URI, which opens a
            // message composer for that number.
            val sendIntent: Intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            listener.startActivity(sendIntent)
            return true
        }

        if (url.startsWith("tel:")) {
            val telIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            telIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            telIntent.putExtra(
                "com.android.browser.application_id",
                AppApplication.applicationContext().packageName
            )

            val dialIntent: Intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            listener.startActivity(dialIntent)
            return true
        }

        // In-app scheme links go to the host unchanged, as a parsed Uri.
        if (url.startsWith("carsuri:")) {
            listener.processScheme(Uri.parse(url))
            return true
        }

        // Plain http and https links are loaded in this same view, so browsing stays inside the
        // app.
        view!!.loadUrl(url)
        return true
    }

}

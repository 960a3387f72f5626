/*
 * A WebView that, on construction, enables JavaScript, pop-up windows and cookies (third-party
 * ones too) and tags its user agent. Each window.open request is hosted as a child WebView added
 * to this view. Pages load through the overloaded loadUrl, which sends tokens and device details
 * as request headers. setWebViewClient installs a CustomWebViewClient whose listener sends
 * navigation back into that loadUrl and forwards activity launches and custom schemes to the three
 * callback properties the host assigns.
 */
package com.calvoza.carsuri.ui.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Message
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.calvoza.carsuri.common.extension.initDefaultSettings
import com.calvoza.carsuri.utill.DevicePref
import com.calvoza.carsuri.utill.UserPref

import java.net.URLEncoder

class CustomWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {
    init {
        initDefaultSettings()
        settings.javaScriptEnabled = true

        // Pop-ups are served by building a child WebView, adding it to this view and handing it
        // back through the WebViewTransport in resultMsg; returning true reports the window as
        // created. onCloseWindow removes the same child again.
        webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                val nestedNewWebView = WebView(view.context).apply {
                    settings.javaScriptEnabled = true
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.setSupportMultipleWindows(true)
                    layoutParams = view.layoutParams
                    // The webViewClient and webChromeClient getters exist only from API 26, so on
                    // older devices the child keeps default clients.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        webViewClient = view.webViewClient
                        webChromeClient = view.webChromeClient
                    }
                }
                addView(nestedNewWebView)

                val transport = resultMsg.obj as WebViewTransport
                transport.webView = nestedNewWebView
                resultMsg.sendToTarget()
                return true
            }

            override fun onCloseWindow(window: WebView) {
                super.onCloseWindow(window)
                removeView(window)
            }
        }

        settings.apply {
            settings.setSupportMultipleWindows(true) // for window.open
            javaScriptCanOpenWindowsAutomatically = true
            userAgentString += " carsuri/userAgent/%s".format("6.2.7")
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setEnableSmoothTransition(true)
        }

        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Third-party cookie acceptance is set per WebView, which is why this view is passed
            // in.
            setAcceptThirdPartyCookies(this@CustomWebView, true)
        }
    }

    /**
     * Parameters go out as extra HTTP headers, not query parameters, through the two-argument
     * WebView.loadUrl. access_token falls back to the device token when the user token is empty,
     * so a logged-out device with token "d1" sends "d1" in both headers. Car id and name are added
     * only when non-null, and the name and model are URL-encoded, so "A 1" becomes "A+1".
     */
    fun loadUrl(
        myCarId: Int?,
        myCarName: String? = null,
        url: String,
    ) {
        val params = mutableMapOf<String, String>(
            "device_token" to DevicePref.device_token,
            "access_token" to UserPref.access_token.ifEmpty { DevicePref.device_token },
        )

        myCarId?.let {
            params["my_car_id"] = it.toString()
        }

        myCarName?.let {
            params["my_car_name"] = URLEncoder.encode(it, "UTF-8")
        }

        params["os_type"] = "android"
        params["os_version"] = Build.VERSION.RELEASE
        params["app_version"] = "6.2.7"
        params["device_model"] = URLEncoder.encode(Build.MODEL, "UTF-8")
        loadUrl(url, params)
    }

    /**
     * @param context 부모 Fragment
     * @param webViewListener
     *
     * 상위 웹뷰 클라이언트에 따라 변경되어야 하는 값은 콜백에 보내고.
     * 그렇지 않은 값은 WebView Client 내부에서 처리합니다.
     */
    fun setWebViewClient(
        context: Fragment,
        // 현재 사용되지 않습니다.
        webViewListener: () -> Unit
    ) {
        // loadUrl passes no car data, and the other listener methods use ?.invoke, so a callback
        // that is still null makes that action do nothing.
        val client = CustomWebViewClient(
            context = context,
            listener = object : CustomWebViewClient.WebViewListener {
                override fun loadUrl(url: String) {
                    this@CustomWebView.loadUrl(null, null, url)
                }

                override fun startActivity(intent: Intent) {
                    this@CustomWebView.startActivity?.invoke(intent)
                }

                override fun startActivityForResult(intent: Intent, requestCode: Int) {
                    this@CustomWebView.startActivityForResult?.invoke(intent, requestCode)
                }

                override fun processScheme(uri: Uri) {
                    this@CustomWebView.processScheme?.invoke(uri)
                }
            }
        )
        webViewClient = client
    }

    /**
     * Read each time the listener fires, so assigning it after setWebViewClient still takes
     * effect.
     */
    var processScheme: ((Uri) -> Unit)? = null
    var startActivity: ((Intent) -> Unit)? = null
    var startActivityForResult: ((Intent, Int) -> Unit)? = null

}

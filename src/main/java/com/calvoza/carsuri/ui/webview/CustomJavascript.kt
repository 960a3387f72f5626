/*
 * Bridges a WebView page to native screens: the page's scripts call the @JavascriptInterface
 * methods, and most of them parse a JSON string argument and then either call a nullable lambda
 * that the host assigns or call CustomWebViewListener. Bridge calls arrive off the main thread, so
 * most methods post their work to the main looper before touching the WebView, the listener or a
 * callback. The Int-taking callback methods go the other way and push a car id back into the page
 * by loading a javascript: URL. A lambda the host never assigns turns the matching page call into
 * a no-op.
 */
package com.calvoza.carsuri.ui.webview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.calvoza.carsuri.common.extension.getErrorMsg
import com.calvoza.carsuri.ui.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory
import java.net.URLDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Everything a page can trigger goes through the lambdas and the listener held here, so screen
 * changes happen only where the host assigns them.
 */
class CustomJavascript(
    private val context: Context,
    type: Int,
    val webview: WebView,
    val listener: CustomWebViewListener
) {
    // Internal Method
    var moveToNavPaymentByTire: ((data: String) -> Unit?)? = null
    /**
     * Receives the raw JSON text from callVoucherPayments unchanged; parsing it is left to the
     * assigned lambda.
     */
    var moveToNavPaymentByVoucher: ((data: String) -> Unit?)? = null
    var tireCancelSuccess: (() -> Unit?)? = null
    var moveToExternalBrowser: ((String) -> Unit?)? = null
    /**
     * Arguments are title, latitude and longitude in that order, each the toString of whatever
     * JSON value the page sent.
     */
    var moveToTmap: ((String, String, String) -> Unit?)? = null
    var moveToKakaoNavi: ((String, String, String) -> Unit?)? = null
    // Internal Method - View Move
    var moveToMain: ((needMyCarSelector: Boolean) -> Unit?)? = null
    var moveToAddress: (() -> Unit?)? = null
    var moveToSelectCar: (() -> Unit?)? = null
    var moveToWebView: ((String) -> Unit?)? = null
    var moveToMyCarDetailInfoEditToTire: (() -> Unit?)? = null
    var moveToReserveDetail: ((String) -> Unit?)? = null
    /**
     * Receives only "TIRE" or "EXTERIOR_REPAIR", which callMyCarGradeSelector maps from the page's
     * lowercase type values.
     */
    var moveChooseGrade: ((category: String) -> Unit?)? = null
    var moveChooseTire: (() -> Unit?)? = null
    var showChooseCar: (() -> Unit?)? = null
    // Internal Method - LogEvent
    var logEventFirebase: ((eventName: String, data: String) -> Unit?)? = null
    // Internal Method - KakoTalk
    var sendKakaoMessage: ((title: String?, message: String?, imageUrl: String?) -> Unit?)? = null
    // Internal Method - Point
    var successExchangePointToCoupon: ((couponId: Int) -> Unit?)? = null
    /**
     * Called by the no-argument overload of callExchangePointToCoupon, and
     * successExchangePointToCoupon by the one-argument overload.
     */
    var invalidatePoint: (() -> Unit?)? = null
    // Internal Method - Vote
    var invalidatePollVote: ((pollId: Int, isVoted: Boolean) -> Unit?)? = null

    /**
     * Host-side actions that need the hosting screen; every call from this class is posted to the
     * main thread first.
     */
    interface CustomWebViewListener {
        fun moveToGallery()
        fun moveToGalleryDetail(fileUrls: String)
        fun closeWebView()
        fun showSnackbar(msg: String)
    }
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
    @JavascriptInterface
    fun accessTokenCallback(deviceToken: String, accessToken: String) {
        // WebView methods must run on the main thread, and bridge calls arrive on a background
        // thread, so the reply is posted there.
        Handler(Looper.getMainLooper()).post {
            // quote wraps both tokens in one escaped JSON string literal, so deviceToken "d1" and
            // accessToken "a1" become accessTokenCallback("d1, a1"), a single argument the page
            // must split on the comma.
            val argument = JSONObject.quote("${deviceToken}, ${accessToken}")
            webview.evaluateJavascript("accessTokenCallback(${argument})", null)
        }
    }
    fun myCarSelectorCallback(myCarId: Int) {
        Handler(Looper.getMainLooper()).post {
            webview.loadUrl("javascript:myCarSelectorCallback('${myCarId}')")
        }
    }
    @JavascriptInterface
    fun callImagePicker() {
        Handler(Looper.getMainLooper()).post {
            listener.moveToGallery()

        }
    }

    @JavascriptInterface
    fun callImageViewer(fileUrls: String) {
        Timber.e("bridge > callImageViewer :${fileUrls} ")
        Handler(Looper.getMainLooper()).post {
            listener.moveToGalleryDetail(fileUrls)
        }
    }

    @JavascriptInterface
    fun callLink(action: String, actionParam: String, title: String) {
        Timber.e("callLink     ===>   ${action}")
        Handler(Looper.getMainLooper()).post {
            webview.loadUrl(actionParam)
        }
    }

    @JavascriptInterface
    fun callExternalBrowser(str: String) {
        Timber.e("callExternalBrowser  ===>   ${str}")
        Handler(Looper.getMainLooper()).post {
            // The page sends {"url": ...}; a missing key or malformed text throws JSONException
            // inside this posted block, on the main thread.
            val url = JSONObject(str).getString("url")
            moveToExternalBrowser?.invoke(url)
        }
    }

    @JavascriptInterface
    fun closeWebView() {
        Handler(Looper.getMainLooper()).post {
            listener.closeWebView()
        }
    }
    @JavascriptInterface
    fun reloadWebView() {
        Handler(Looper.getMainLooper()).post { webview.reload() }
    }

    @JavascriptInterface
    fun callExteriorRepairCarSelector() {
        Handler(Looper.getMainLooper()).post {
            listener.showSnackbar("call : callExteriorRepairCarSelector")
        }
    }

    @JavascriptInterface
    fun callTMapNav(str: String) {
        Handler(Looper.getMainLooper()).post {
            // get returns the raw JSON value, so a numeric lat of 37.5 reaches moveToTmap as
            // "37.5"; a missing key throws JSONException.
            val json = JSONObject(str)
            val title = json.get("title")
            val lat = json.get("lat")
            val lng = json.get("lng")
            moveToTmap?.invoke(title.toString(), lat.toString(), lng.toString())
        }
    }

    @JavascriptInterface
    fun callKakaoNav(str: String) {
        Handler(Looper.getMainLooper()).post {
            val json = JSONObject(str)
            val title = json.get("title")
            val lat = json.get("lat")
            val lng = json.get("lng")

            Timber.e("callKakaoNav  ${str}")
            moveToKakaoNavi?.invoke(title.toString(), lat.toString(), lng.toString())
        }
    }

    @JavascriptInterface
    fun showAlert(msg: String) {
        Handler(Looper.getMainLooper()).post {
            listener.showSnackbar("call : showAlert")
        }
    }

    @JavascriptInterface
    fun showConfirm(msg: String) {
        Handler(Looper.getMainLooper()).post {
            listener.showSnackbar("call : showConfirm")
        }
    }

    @JavascriptInterface
    fun showToast(msg: String) {
        Handler(Looper.getMainLooper()).post {
            val json = JSONObject(msg)
            // Unlike showAlert, showConfirm and showPopup, this shows the page's own "text" value
            // rather than a fixed marker string.
            val txt = json.getString("text")
            listener.showSnackbar(txt)
        }
    }

    @JavascriptInterface
    fun showPopup(msg: String) {
        Handler(Looper.getMainLooper()).post {
            listener.showSnackbar("call : showPopup")
        }
    }

    @JavascriptInterface
    fun callPartner() {
    }

    @JavascriptInterface
    fun callPickupAddress() {
        Handler(Looper.getMainLooper()).post {
            moveToAddress?.invoke()
        }
    }

    @JavascriptInterface
    fun callMyCarMain() {
        Handler(Looper.getMainLooper()).post {
            Timber.e("call :  callMyCarMain")
            moveToMain?.invoke(false)
        }
    }

    @JavascriptInterface
    fun callMyCarChange() {
        Handler(Looper.getMainLooper()).post {
            Timber.e("call :  callMyCarChange")
            moveToMain?.invoke(true)
        }
    }

    @JavascriptInterface
    fun callCarModelSelector() {
        Handler(Looper.getMainLooper()).post {
            Timber.e("call :  callCarModelSelector")
            moveToMain?.invoke(true)
        }
    }

    @JavascriptInterface
    fun callNewWebView(msg: String) {
        Handler(Looper.getMainLooper()).post {
            // The page asks for another screen with {"url": ...}; this view's own URL stays the
            // same.
            val url = JSONObject(msg).getString("url")
            moveToWebView?.invoke(url)

            Timber.d("callNewWebView  ${msg}")
        }
    }

    @JavascriptInterface
    fun webview_runoil_coupon_stamp_kakao(title: String?, message: String?, imageUrl: String?) {
        // Runs directly on the bridge thread with no main-thread post, so the assigned lambda must
        // switch threads itself if it touches views.
        sendKakaoMessage?.invoke(title, message, imageUrl)
    }

    @JavascriptInterface
    fun callOrderView(msg: String) {
        Handler(Looper.getMainLooper()).post {
            val json = JSONObject(msg)
            // getString turns numbers into text, so {"type":"runoil","id":7} passes "7"; any type
            // other than "runoil" is ignored.
            val type = json.getString("type")
            val id = json.getString("id")
            if (type.equals("runoil")) {
                moveToReserveDetail?.invoke(id)
                Timber.d("callNewWebView  ${msg}")
            }
        }
    }

    @JavascriptInterface
    fun callInAppReview() {
        Handler(Looper.getMainLooper()).post {
            // Review works in two steps: requestReviewFlow fetches a ReviewInfo, and only when
            // that succeeds does launchReviewFlow show the dialog.
            val manager = ReviewManagerFactory.create(context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    // The cast needs the context to be a MainActivity instance; any other Context
                    // throws ClassCastException here.
                    val flow = manager.launchReviewFlow((context as MainActivity), reviewInfo)
                    flow.addOnCompleteListener {
                        if (it.isSuccessful) {
                            Timber.e("callInAppReview", "launchReviewFlow success")
                        } else {
                            Timber.e("callInAppReview", "launchReviewFlow error : ${it.exception?.getErrorMsg()}")
                        }
                    }
                } else {
                    Timber.e("callInAppReview", "requestReviewFlow error : ${task.exception?.getErrorMsg()}")
                }
            }

        }
    }


    @JavascriptInterface
    fun callLogEvent(name: String, jsonParams: String?) {
        // The page sends a URL-encoded event name, so "tire%20view" becomes "tire view"; null
        // params are passed on as an empty string.
        var decodedName = URLDecoder.decode(name, "utf-8")
        Timber.e(">>>> name : ${decodedName} , jsonParams : ${jsonParams}")
        logEventFirebase?.invoke(decodedName, jsonParams.orEmpty())
    }

    @JavascriptInterface
    fun callTireOrderPayments(jsonParams: String) {
        Handler(Looper.getMainLooper()).post { moveToNavPaymentByTire?.invoke(jsonParams) }
    }


    @JavascriptInterface
    fun callMyTireSizeChange() {
        // Called on the bridge thread without posting, like callMyCarSelector below.
        moveToMyCarDetailInfoEditToTire?.invoke()
        Timber.d("callMyTireSizeChange called")
    }

    @JavascriptInterface
    fun callMyCarSelector() {
        Timber.d("callMyCarSelector called")
        showChooseCar?.invoke()
    }

    @JavascriptInterface
    fun callMyCarGradeSelector(str: String) {
        Timber.d("callMyCarGradeSelector ${str} called")
        // The type is read on the bridge thread before posting; a malformed string throws here,
        // before any main-thread work.
        val string = JSONObject(str).get("type")
        Handler(Looper.getMainLooper()).post {
            // "TIRE" , "EXTERIOR_REPAIR"
            when (string) {
                "tire" -> {  moveChooseGrade?.invoke("TIRE") }
                "exterior-repair" -> { moveChooseGrade?.invoke("EXTERIOR_REPAIR") }
            }
        }
    }

    @JavascriptInterface
    fun myCarGradeSelectorCallback(myCarId: Int) {
        Timber.d("myCarGradeSelectorCallback ${myCarId} called")
        Handler(Looper.getMainLooper()).post {
            // Uses the same javascript: URL pattern as myCarSelectorCallback, quoting the id as a
            // JS string literal.
            webview.loadUrl("javascript:myCarGradeSelectorCallback('${myCarId}')")
        }
    }

    @JavascriptInterface
    fun callTireCancelSuccess() {
        Timber.d("callTireCancelSuccess called")
        Handler(Looper.getMainLooper()).post {
            tireCancelSuccess?.invoke()
        }
    }


    @JavascriptInterface
    fun tireSizeSelectorCallback(myCarId: Int) {
        Timber.d("tireSizeSelectorCallback ${myCarId} called")
        Handler(Looper.getMainLooper()).post {
            webview.loadUrl("javascript:tireSizeSelectorCallback('${myCarId}')")
        }
    }

    @JavascriptInterface
    fun callTireSizeSelector() {
        Timber.d("callTireSizeSelector called")
        Handler(Looper.getMainLooper()).post {
            moveChooseTire?.invoke()
        }
    }


    @JavascriptInterface
    fun callVoteComplete(str: String) {
        Timber.d("callVoteComplete ${str} called")
        Handler(Looper.getMainLooper()).post {
            val result = JSONObject(str)
            // The page sends {"id": Int, "isVoted": Boolean}; getInt and getBoolean throw
            // JSONException when a key is missing or the value can't be converted.
            invalidatePollVote?.invoke(result.getInt("id"), result.getBoolean("isVoted"))
        }
    }

    @JavascriptInterface
    fun callExchangePointToCoupon() {
        Timber.d("callExchangePointToCoupon called")
        Handler(Looper.getMainLooper()).post {
            invalidatePoint?.invoke()
        }
    }

    /**
     * Overloaded by argument count: the page calls the no-argument form to refresh points and this
     * form after a coupon exchange, with {"downloadCouponId": Int}.
     */
    @JavascriptInterface
    fun callExchangePointToCoupon(str: String) {
        Timber.d("callExchangePointToCoupon ${str}called")
        Handler(Looper.getMainLooper()).post {
            val result = JSONObject(str)
            successExchangePointToCoupon?.invoke(result.getInt("downloadCouponId"))
        }
    }


    @JavascriptInterface
    fun callVoucherPayments(jsonParams: String) {
        Timber.d("callVoucherPayments called")
        // MainScope runs on the main dispatcher, so this coroutine takes the place of the Handler
        // posts the other methods use; each call creates a new scope.
        MainScope().launch {
            moveToNavPaymentByVoucher?.invoke(jsonParams)
        }
    }

}

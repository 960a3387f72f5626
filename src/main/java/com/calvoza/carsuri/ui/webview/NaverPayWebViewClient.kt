/*
 * Routes each URL the payment page tries to load inside a WebView. App-scheme and installer links
 * go to the listener as Android intents, and the payment result redirect is caught and reported.
 * shouldOverrideUrlLoading tests the URL in a fixed order: the ISP scheme, the bank-pay scheme, a
 * list of card, antivirus and store patterns, the result return URI, then the custom link scheme,
 * and otherwise loads it in the WebView. The caller should set the payment context with
 * setPaymetInfo or setOrderIdInfo before the result redirect arrives, because those fields decide
 * which listener callback gets the outcome.
 */
package com.calvoza.carsuri.ui.webview

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calvoza.carsuri.common.PackageManager
import com.calvoza.carsuri.utill.Constants
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder
import timber.log.Timber

class NaverPayWebViewClient(
    private val context: NaverPayWebViewFragment,
    private val listener: WebViewListener
) : WebViewClient()
{
    /**
     * Filled from the user_key and callbackparam1 entries by makeBankPayData; if a key is absent,
     * toString on null stores the text "null".
     */
    private var BANK_TID: String = ""
    private var NICE_BANK_URL = ""
    /**
     * Custom scheme whose remainder after the prefix is loaded in the WebView as a URL.
     */
    private val WAP_URL = "carpropointlink://"

    /**
     * Selects the result callback: "tire" reports orderId, while "runoil" and "voucher" report
     * paymentNumber; until a setter runs it stays "runoil" with paymentNumber 0.
     */
    private var paymentType = "runoil"
    var paymentNumber = 0
    var orderId = -1

    fun setPaymetInfo(paymentType: String, paymentNumber: Int)
    {
        this.paymentType = paymentType
        this.paymentNumber = paymentNumber
    }

    fun setOrderIdInfo(orderId: Int)
    {
        // Forces the tire flow, so a later success redirect reports orderId instead of
        // paymentNumber.
        paymentType = "tire"
        this.orderId = orderId
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
    {
        // Null or empty URLs are swallowed: returning true tells the WebView to load nothing.
        if(url.isNullOrEmpty()) return true

        Timber.i("NicePay OverrideUrlLoading : $url")


        // If the ISP card app's package is installed it is launched, otherwise the listener is
        // asked to offer installation; either way the WebView does not navigate.
        if (url.startsWith("ispmobile"))
        {
            if (PackageManager.isPackageInstalled(view!!.context, "kvp.jjy.MispAndroid320"))
            {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                listener.startActivity(intent)
            }
            else
            {
                listener.installISP()
            }

            return true
        }

        if (url.startsWith("kftc-bankpay"))
        {
            if (PackageManager.isPackageInstalled(view!!.context, "com.kftc.bankpay.android"))
            {
                var strData = url.substring("kftc-bankpay://eftpay?".length)

                try
                {
                    // If decoding throws, the still-encoded string is kept and sent anyway.
                    strData = URLDecoder.decode(strData, "utf-8")
                }
                catch (e: UnsupportedEncodingException)
                {
                    e.printStackTrace()
                }

                val requestInfo = makeBankPayData(strData)

                val intent = Intent(Intent.ACTION_MAIN)
                // Targets the bank-pay app's main activity explicitly; request code 1 lets the
                // listener recognise its result.
                intent.component = ComponentName("com.kftc.bankpay.android", "com.kftc.bankpay.android.activity.MainActivity")
                intent.putExtra("requestInfo", requestInfo)
                listener.startActivityForResult(intent, 1)
            }
            else
            {
                listener.installKFTC()
            }

            return true
        }

        // Any of these patterns means the page wants another app or a store page rather than a web
        // load.
        if (url.contains("vguard")
            || url.contains("droidxantivirus")
            || url.contains("lottesmartpay")
            || url.contains("smshinhancardusim://")
            || url.contains("shinhan-sr-ansimclick")
            || url.contains("v3mobile")
            || url.endsWith(".apk")
            || url.contains("smartwall://")
            || url.contains("appfree://")
            || url.contains("market://")
            || url.contains("ansimclick://")
            || url.contains("ansimclickscard")
            || url.contains("ansim://")
            || url.contains("mpocket")
            || url.contains("mvaccine")
            || url.contains("market.android.com")
            || url.startsWith("intent://")
            || url.startsWith("nidlogin://")
            || url.contains("https://m.ahnlab.com/kr/site/download")
        )
        {
            try
            {
                var intent: Intent?

                try
                {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    Timber.i("NICE  intent getDataString +++===>" + intent.dataString)
                }
                catch (e: URISyntaxException)
                {
                    Timber.e("Browser Bad URI $url :$e.message")
                    return false
                }

                if (url.startsWith("intent"))
                {

                    // When no activity can handle the intent and it names a package, the store
                    // search for that package opens instead.
                    val existPackage = PackageManager.resolveActivity(context.requireContext(), intent!!)

                    if (existPackage == null)
                    {
                        val marketData = intent.getPackage()
                        if (marketData != null)
                        {
                            val marketIntent = Intent(Intent.ACTION_VIEW)
                            marketIntent.data = Uri.parse("market://search?q=pname:$marketData")
                            listener.startActivity(marketIntent)
                            return true
                        }
                    }

                    // Otherwise only the intent's data string is reopened as a new view intent, so
                    // its package and extras are not carried over.
                    val rUrl = Uri.parse(intent.dataString)
                    intent = Intent(Intent.ACTION_VIEW, rUrl)

                    listener.startActivity(intent)
                    return true
                }
                else
                {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    listener.startActivity(intent)
                }
            }
            catch (e: Exception)
            {
                // Any exception thrown while building or launching the intent returns false, so
                // the WebView handles the URL itself.
                Timber.e("NICE " + e.message!!)
                return false
            }

            return true
        }
        else if (url.startsWith(Constants.BASE_RETURN_URI)) //네이버페이 결과 수신
        {
            Timber.e("NAVER PAY START >>>")
            val returnUrl = url.substring(WAP_URL.length)

            // The result arrives as query parameters. For example,
            // ?resultCode=Success&paymentId=P1 reports success with P1, while any other
            // resultCode, including a missing one, is reported as a failure with resultMessage.
            val uri = Uri.parse(url)
            val resultCode = uri.getQueryParameter("resultCode")
            val resultMessage = uri.getQueryParameter("resultMessage")
            val paymentId = uri.getQueryParameter("paymentId")

            Timber.e("NaverPayWebViewActivity >>> paymentType :: " + paymentType)

            // 결과 처리 로직
            if ("Success".equals(resultCode, ignoreCase = true))
            {
                // A success whose paymentType is not tire, runoil or voucher triggers no callback.
                if(paymentType.equals("tire", true))
                {
                    listener.postTirePaymentResult(orderId, paymentId)
                }
                else if(paymentType.equals("runoil", true) || paymentType.equals("voucher", true))
                {
                    listener.postPaymentResult(paymentType, paymentNumber, paymentId)
                }

            }
            else
            {
                // 실패한 경우 처리 로직
                listener.postPaymentResult(paymentType, resultMessage)
            }

            return true
        }
        else if (url.startsWith(WAP_URL))
        {
            val targetUrl = url.substring(WAP_URL.length)
            view!!.loadUrl(targetUrl)
            return true
        }

        view!!.loadUrl(url)
        return false
    }

    /**
     * 뱅크페이 요청 데이터에서 user_key, callbackparam1 값을 저장하고 데이터를 그대로 돌려줍니다.
     * @param data requestInfo
     */
    private fun makeBankPayData(data: String): String
    {
        var params: Array<String?>

        // Splits on & and then each pair on =. A pair such as "a=" splits to one element, throws
        // on index 1 and is skipped. For "a=b=c" only b is kept, and a repeated key keeps its last
        // value.
        params = data.split("&".toRegex(), limit = 0).toTypedArray()

        val propertyMap: MutableMap<String, String> = HashMap()
        var i = 0
        val size = params.size
        while (i < size)
        {
            try
            {
                val keyValue = params[i]!!.split("=".toRegex(), limit = 0).toTypedArray()
                propertyMap[keyValue[0]] = keyValue[1]
            }
            catch (_: Exception)
            {
            }
            ++i
        }

        BANK_TID = propertyMap["user_key"].toString()
        NICE_BANK_URL = propertyMap["callbackparam1"].toString()

        return data
    }

    /**
     * Callbacks the host implements so the client can launch activities and report payment
     * outcomes.
     */
    interface WebViewListener
    {
        fun startActivity(intent: Intent)
        fun startActivityForResult(intent: Intent, requestCode: Int)
        fun installISP()
        fun installKFTC()
        fun loadUrl(url: String)
        fun postPaymentResult(orderId: Int)
        fun postTirePaymentResult(orderId: Int, paymentId: String?)
        fun postPaymentResult(paymentType: String, paymentNumber: Int, paymentId: String?)
        fun postPaymentResult(paymentType: String, resultMessage: String?)
    }
}

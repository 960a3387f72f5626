/*
 * Hosts a payment page in a WebView and turns the page's outcome into app navigation. The page's
 * URL, payment type and number, and order id come from navigation arguments. initialize()
 * configures the WebView and attaches a NaverPayWebViewClient, which reports back through
 * webViewListener. Those callbacks hand payment results to the view model, and observer() reacts
 * to the view model's outcomes by navigating or by notifying MainActivity.
 */
package com.calvoza.carsuri.ui.webview

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.extension.initDefaultSettings
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCustomWebviewBinding
import timber.log.Timber

class NaverPayWebViewFragment : BaseFragment<NaverPayViewModel, FragmentCustomWebviewBinding>(NaverPayViewModel::class.java, R.layout.fragment_custom_webview, R.id.nav_payment)
{

    private val args: NaverPayWebViewFragmentArgs by navArgs()
    /**
     * Created in initialize() and told whether this is an order payment or a typed payment before
     * it is attached to the WebView.
     */
    private lateinit var webViewClient: NaverPayWebViewClient

    private lateinit var url: String
    /**
     * Parsed from a string argument; stays 0 when that argument is empty.
     */
    private  var paymentNumber: Int = 0
    private lateinit var paymentType: String
    private var orderId: Int = 0
    private var paymentPrice: Int = 0

    /**
     * Receives the web client's callbacks: install prompts for ISP and KFTC, activity launches,
     * and payment results.
     */
    private val webViewListener: NaverPayWebViewClient.WebViewListener = object : NaverPayWebViewClient.WebViewListener {
        override fun loadUrl(url: String)
        {
        }

        override fun installISP()
        {
            val alertDialog = AlertDialog.Builder(context).apply {
                setMessage("ISP결제를 하기 위해서는 ISP앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?")
                setTitle("ISP 설치")
                setPositiveButton("확인") { dialog, id ->
                    //ISP 플레이스토어 주소
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ISP_LINK)))
                }
                setNegativeButton("아니요") { dialog, id -> //설치 페이지 오픈하지 않음. 결제 중단
                    dialog.cancel()
                    // Declining the install posts an empty body to MERCHANT_URL, so the WebView
                    // moves off the current page instead of staying on a step it cannot complete.
                    binding.webView.postUrl(MERCHANT_URL, "".toByteArray())
                }
                show()
            }
        }

        override fun installKFTC()
        {
            val alertDialog = AlertDialog.Builder(context).apply {
                setMessage("계좌이체 결제를 하기 위해서는 BANKPAY 앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?")
                setTitle("계좌이체 BANKPAY 설치")
                setPositiveButton("확인") { dialog, id -> //KFTC 플레이스토어 주소
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(KFTC_LINK)))
                }
                setNegativeButton("아니요") { dialog, id ->
                    dialog.cancel()
                    binding.webView.postUrl(MERCHANT_URL, "".toByteArray())
                }
                show()
            }
        }

        // Launches through the host activity; requireActivity() throws if the fragment is no
        // longer attached.
        override fun startActivity(intent: Intent)
        {
            Timber.d("startActivity   $intent")
            requireActivity().startActivity(intent)
        }

        override fun startActivityForResult(intent: Intent, requestCode: Int)
        {
            Timber.d("startActivityForResult   $intent")
        }

        override fun postPaymentResult(paymentType: String, paymentNumber: Int, paymentId: String?)
        {
            Timber.d("postPaymentResult paymentType = $paymentType,   paymentNumber =  $paymentNumber,   paymentId = $paymentId")

            // Results are routed by paymentType, and any type other than "runoil" or "voucher" is
            // ignored.
            if(paymentType == "runoil")       //퓨얼뱅크 결과
            {
                // paymentId goes through unchanged and may be null here.
                viewModel.postRunoilNaverPay(paymentNumber, paymentId)
                return
            }

            if(paymentType == "voucher")      //바우쳐 결제건
            {
                // A null paymentId becomes an empty string for voucher results.
                viewModel.postVoucherNaverPay(paymentNumber, paymentId?:"")
                return
            }

        }

        override fun postPaymentResult(paymentType: String, resultMessage: String?)
        {
            Timber.d("postPaymentResult   paymentType =  $paymentType,  resultMessage = $resultMessage")
        }

        override fun postTirePaymentResult(orderId: Int, paymentId: String?)
        {
            // A result with no paymentId sends no order request, so the order-success observer is
            // never triggered for it.
            if(paymentId != null)
                viewModel.reqPostTireOrder(orderId, paymentId)
        }

        override fun postPaymentResult(orderId: Int)
        {
            Timber.e("tire NaverPay result >>>>>>>>>>>>>>>> orderId : $orderId")
        }
    }

    val MERCHANT_URL = "https://web.nicepay.co.kr/smart/mainPay.jsp"
    val ISP_LINK = "market://details?id=kvp.jjy.MispAndroid320"
    val KFTC_LINK = "market://details?id=com.kftc.bankpay.android"


    private fun loadArgs()
    {
        url = args.url
        // An empty string gives 0, and toInt() throws NumberFormatException on any non-numeric
        // text. For example, "42" gives 42.
        paymentNumber= if(args.paymentNumber.isNotEmpty())args.paymentNumber.toInt() else 0
        paymentType = args.paymentType
        orderId = args.ordersId
        paymentPrice = args.paymentPrice
    }

    override fun initialize()
    {
        initToolbar(binding.title, "", leftIcon = R.drawable.btn_close_28, leftClick = {
           findNavController().navigateUp()
        })

        loadArgs()

        binding.webView.initDefaultSettings()
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webChromeClient = WebChromeClient()

        webViewClient = NaverPayWebViewClient(this, webViewListener)

        // A positive orderId picks order mode and ignores the type and number. With orderId 0 and
        // type "voucher", the client gets "voucher" and paymentNumber.
        if(orderId > 0)
            webViewClient.setOrderIdInfo(orderId)
        else
            webViewClient.setPaymetInfo(paymentType, paymentNumber)

        binding.webView.webViewClient = webViewClient

        // Lets an HTTPS page load HTTP subresources, which the WebView otherwise blocks or limits.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        var cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are per WebView, so they are enabled on this instance in addition to
        // the global setting.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

        // Pages loaded in this WebView can call the NaverPayJavascript methods through the global
        // name "android".
        binding.webView.addJavascriptInterface(NaverPayJavascript(requireContext(), 0, binding.webView),"android")

        // Loading last means the client, cookies and JavaScript bridge are all in place before the
        // first request.
        binding.webView.loadUrl(url)
    }

    override fun observer()
    {
        // first is the success flag and second is the text for the completion screen, with null
        // passed as "". On failure the fragment just navigates back.
        viewModel.isRunoilSuccess.observe(this)
        {
            val isSuccess= it.first
            Timber.e("NaverPay isSuccess $isSuccess, paymentPrice :${paymentPrice}")

            if(isSuccess)
            {
                val directions = NavMainDirections.actionToReservationServiceCompleteFragment(it.second ?: "")
                findNavController().navigate(directions)
            }
            else
            {
                findNavController().navigateUp()
            }

        }

        viewModel.isTireSuccess.observe(this)
        {
            val isSuccess = it.first
            val orderId = it.second

            // The null check skips the callback once the fragment is detached, and the cast
            // assumes the host is MainActivity.
            if(activity != null && isSuccess)
            {
                (activity as MainActivity).resultPaymentTire(orderId.toString())
            }
        }

        viewModel.isVoucherSuccess.observe(this)
        {
            val isSuccess = it.first
            val paymentInfo = it.second

            // A missing payment text is passed to MainActivity as an empty string.
            if(activity != null && isSuccess)
                (activity as MainActivity).resultPaymentVoucher(paymentInfo ?: "")

        }
    }

}

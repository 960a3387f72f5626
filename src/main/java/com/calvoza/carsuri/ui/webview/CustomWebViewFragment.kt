/*
 * Hosts the in-app web page and bridges it to native navigation. initialize sets up the toolbar
 * and web view and builds CustomJavascript with a listener. It then assigns the navigation lambdas
 * in wireJavascript, exposes the object to the page and loads the url. Answers from screens the
 * page opened come back as fragment results and are passed to page callbacks through
 * evaluateJavascript. Results for the previous screen go out under the key
 * "CustomWebViewFragment".
 */
package com.calvoza.carsuri.ui.webview

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calvoza.carsuri.common.data.GalleryDto
import com.calvoza.carsuri.common.data.OrderSaveDto
import com.calvoza.carsuri.common.data.RequestPurchaseUserDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.utill.ReservationType
import com.google.gson.Gson
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCustomWebviewBinding
import org.json.JSONObject

/**
 * The in-app web page. An empty title means the page draws its own navigation, so the native
 * toolbar is hidden. The page talks to the app through CustomJavascript ("android").
 */
class CustomWebViewFragment : BaseFragment<WebViewViewModel, FragmentCustomWebviewBinding>(
    WebViewViewModel::class.java,
    R.layout.fragment_custom_webview
) {
    private val args: CustomWebViewFragmentArgs by navArgs()
    /**
     * Set in initialize. Calling myCarSelectorCallback before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customJavascript: CustomJavascript

    override fun initialize() {
        // The title is trimmed only for display, so a title of only spaces still shows the
        // toolbar, with empty text.
        if (args.title.isEmpty()) binding.title.root.visibility = View.GONE
        else initToolbar(binding.title, args.title.trim(), R.drawable.btn_close_28, leftClick = { closeWebView() })

        val webView = binding.webView
        webView.setWebViewClient(this) {}
        // Scheme links are handed to MainActivity, so this fragment must be hosted by that
        // activity.
        webView.processScheme = { (requireActivity() as MainActivity).processScheme(it) }
        webView.startActivity = { startActivity(it) }

        customJavascript = CustomJavascript(requireActivity(), 0, webView, object : CustomJavascript.CustomWebViewListener {
            override fun moveToGallery() =
                findNavController().navigate(CustomWebViewFragmentDirections.actionRepairWebFragmentToGalleryDialogFragment())

            // fileUrls: {"fileUrls": [url, ...], "index": n}
            override fun moveToGalleryDetail(fileUrls: String) {
                // For example, {"fileUrls": ["a","b"], "index": 1} opens the detail at the second
                // of two images. A missing index gives 0, and a missing fileUrls throws
                // JSONException.
                val json = JSONObject(fileUrls)
                val urls = json.getJSONArray("fileUrls").let { a -> List(a.length()) { a.getString(it) } }
                findNavController().navigate(CustomWebViewFragmentDirections
                    .actionCustomWebviewFragmentToGalleryDetailFragment(GalleryDto(urls, json.optInt("index"))))
            }

            override fun closeWebView() = this@CustomWebViewFragment.closeWebView()

            override fun showSnackbar(msg: String) = binding.root.showSnackBar(msg)
        })
        // The lambdas are assigned before the object is exposed to the page.
        wireJavascript()
        webView.addJavascriptInterface(customJavascript, "android")

        // Answers from the screens the page opened, handed back to the page's callbacks.
        val myCarId = { activityViewModel.selectMyCar_2?.id ?: 0 }
        // The uploaded files are turned into JSON and then quoted, so the page callback receives a
        // JSON string to parse, not an object.
        setFragmentResultListener("GALLERY_FRAGMENT") { _, bundle ->
            val files = Gson().toJson(bundle.getSerializable("uploadFiles"))
            webView.evaluateJavascript("imagePickerCallback(${JSONObject.quote(files)})", null)
        }
        // Only the arrival of a result matters. The page is given the current car id, or 0 when no
        // car is selected.
        setFragmentResultListener("ChooseGradeFragment") { _, _ -> customJavascript.myCarGradeSelectorCallback(myCarId()) }
        setFragmentResultListener("ChooseTireFragment") { _, _ -> customJavascript.tireSizeSelectorCallback(myCarId()) }
        // A missing address is sent as an empty string.
        setFragmentResultListener("ADDRESS_CALL_BACK") { _, bundle ->
            webView.evaluateJavascript("pickupAddressCallback(${JSONObject.quote(bundle.getString("address") ?: "")})", null)
        }

        // The car id is null when no car is selected.
        webView.loadUrl(activityViewModel.selectMyCar_2?.id, url = args.url)
    }

    private fun wireJavascript() = with(customJavascript) {
        // Taken once here and used later by all the lambdas below.
        val navController = findNavController()
        // Tire orders pass an OrderSaveDto and vouchers pass a RequestPurchaseUserDto, each parsed
        // from the page's JSON into its own argument slot of the payment action.
        moveToNavPaymentByTire = { data ->
            navController.navigate(NavMainDirections.actionToNavPayment("tire", null, null,
                Gson().fromJson(data, OrderSaveDto::class.java), null))
        }
        moveToNavPaymentByVoucher = { data ->
            navController.navigate(NavMainDirections.actionToNavPayment("voucher", null, null, null,
                Gson().fromJson(data, RequestPurchaseUserDto::class.java)))
        }
        moveToExternalBrowser = { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        moveToWebView = { url -> navController.navigate(NavMainDirections.actionToWebviewFragment(url)) }
        moveToMain = { needMyCarSelector -> navController.navigate(NavMainDirections.actionToMyGarage(showCarListPopup = needMyCarSelector)) }
        moveToAddress = { navController.navigate(NavMainDirections.actionToSearchAddressFragment(false)) }
        showChooseCar = { (requireActivity() as MainActivity).showChangeCarDialog(this@CustomWebViewFragment) }
        // valueOf throws IllegalArgumentException when the category is not a ReservationType name.
        moveChooseGrade = { category -> (requireActivity() as MainActivity).showChooseGradeGuide(ReservationType.valueOf(category)) }
        moveChooseTire = { navController.navigate(NavMainDirections.actionToChooseTireFragment()) }
        // Poll and coupon results share this key and are told apart by their bundle keys.
        invalidatePollVote = { pollId, isVoted -> setFragmentResult("CustomWebViewFragment", bundleOf("id" to pollId, "isVoted" to isVoted)) }
        // The result is set before the page closes, so it is waiting for the previous screen when
        // it returns.
        successExchangePointToCoupon = { couponId ->
            setFragmentResult("CustomWebViewFragment", bundleOf("downloadCouponId" to couponId))
            closeWebView()
        }
    }

    /**
     * Passes a car chosen outside the page to the page's selector callback.
     */
    fun myCarSelectorCallback(myCarId: Int) = customJavascript.myCarSelectorCallback(myCarId)

    private fun closeWebView() {
        findNavController().popBackStack()
    }

    override fun observer() {
    }
}

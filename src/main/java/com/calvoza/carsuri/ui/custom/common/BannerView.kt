/*
 * Shows banners in a horizontal pager with a "current / total" indicator. While more than one
 * banner is loaded, it advances one page every three seconds on the main thread. setList fills the
 * pager and starts the cycle, each page selection schedules the next advance, and stopRolling
 * cancels any pending one. Tapping a banner opens the web view screen for that banner's id.
 */
package com.calvoza.carsuri.ui.custom.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.service.servicetab.BannerAdapter
import com.calvoza.carsuri.ui.webview.WebViewConstants
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.databinding.ViewBannerBinding

class BannerView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * The binding is inflated without attaching and then added in init as this layout's child.
     */
    private val binding: ViewBannerBinding = ViewBannerBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    private val rollingHandler = Handler(Looper.getMainLooper())

    private val bannerList = ArrayList<BannerV2Response>()

    init {
        addView(binding.root)
    }

    fun setList(list: List<BannerV2Response>) {
        // An empty list returns before anything changes, so the banners already shown stay in
        // place.
        if (list.isEmpty()) {
            return
        }

        bannerList.clear()
        bannerList.addAll(list)

        if (list.isEmpty()) {
            setVisibility(false)
            return
        }

        setVisibility(true)

        val adapter = BannerAdapter(bannerList) {
            val action = NavMainDirections.actionToWebviewFragment(
                WebViewConstants.URL_EVENT + it.id, " "
            )

            findNavController().navigate(action)
        }

        binding.vpBanner.adapter = adapter

        binding.tvBannerIndicator.text = "1${" / "}${bannerList.size}"


        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The modulo keeps the label in range when the pager position is past the list
                // size; with 3 banners, position 4 shows "2 / 3".
                binding.tvBannerIndicator.text =
                    "${(position % bannerList.size) + 1}${" / "}${bannerList.size}"
                // Each selection, swiped or automatic, restarts the three-second wait before the
                // next page.
                startRolling(position + 1)
            }
        })

        startRolling(1)
    }

    fun startRolling(position: Int? = null) {
        // Clearing first means at most one advance is pending at a time.
        stopRolling()
        if(bannerList.size > 1) {
            binding.tvBannerIndicator.text =
                "${(binding.vpBanner.currentItem % bannerList.size) + 1}${" / "}${bannerList.size}"
            rollingHandler.postDelayed({
                // With no position given, the pager moves one past whatever page is current when
                // the delay ends.
                binding.vpBanner.setCurrentItem(position ?: (binding.vpBanner.currentItem + 1))
            }, 3000)
        }
    }

    fun stopRolling() {
        // Passing null removes every callback and message posted to this view's handler.
        rollingHandler.removeCallbacksAndMessages(null)
    }
}

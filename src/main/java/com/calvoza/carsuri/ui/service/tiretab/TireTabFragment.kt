/*
 * Drives the tire tab of the service screen. It lays out a two-column tire product grid and a
 * review list, then fills them from ServiceViewModel live data registered in observer().
 * initialize() builds the views, requests the tab banner and wires the click listeners. The two
 * sort popups share filter state through the text shown on tvModelSort and tvSeasonSort: each
 * popup reads the other one's current label, turns labels into request codes through getCarSize
 * and getSeason, and asks the view model for recommended tires. The rating summary and the review
 * count are drawn with a bold, colored span over their leading number.
 */
package com.calvoza.carsuri.ui.service.tiretab

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.view.Gravity
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvoza.carsuri.common.data.BannerResponse
import com.calvoza.carsuri.common.data.MyCarTireDto
import com.calvoza.carsuri.common.data.ReviewListDto
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.base.GridSpacingItemDecoration
import com.calvoza.carsuri.ui.popup.CheckListPopupDialog
import com.calvoza.carsuri.ui.service.ServiceViewModel
import com.calvoza.carsuri.ui.service.servicetab.ProductsAdapter
import com.calvoza.carsuri.ui.service.servicetab.TireReviewAdapter
import com.calvoza.carsuri.utill.FontUtil
import com.calvoza.carsuri.utill.SettingPref
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentTireTabBinding

import java.util.Locale
import kotlin.math.roundToInt

class TireTabFragment : BaseFragment<ServiceViewModel, FragmentTireTabBinding>(ServiceViewModel::class.java, R.layout.fragment_tire_tab, R.id.nav_main) {

    /**
     * When non-null, this is passed as the first argument of every recommended-tire request made
     * from either sort popup.
     */
    private var myCarTireDto: MyCarTireDto? = null

    private lateinit var productAdapter: ProductsAdapter

    /**
     * initView() must run before setListener() and before any product result arrives, because both
     * depend on views and on productAdapter set up there; reading a lateinit before assignment
     * throws UninitializedPropertyAccessException.
     */
    override fun initialize() {
        initView()
        binding.llTireReview.setVisibility(false)

        viewModel.reqGetTireTabBanner()

        setListener()
    }

    private fun initView() {
        binding.rvTire.layoutManager = GridLayoutManager(context, 2)
        // A tire card has no detail screen yet (TireViewHolder), so its tap does nothing.
        productAdapter = ProductsAdapter {}
        binding.rvTire.adapter = productAdapter
        binding.rvReviews.layoutManager = LinearLayoutManager(context)

        binding.rvTire.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = Util.convertDpToPixel(8f, requireContext()).roundToInt(),
                edgeSpacing = Util.convertDpToPixel(28f, requireContext()).roundToInt()
            )
        )
        // Gives every review row, the first one included, a 16dp top gap; the dp-to-pixel
        // conversion runs on each offset pass.
        binding.rvReviews.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = Util.convertDpToPixel(16f, requireContext()).roundToInt()
            }
        })
        // Shows tire_main_img_loading while the image referenced by SettingPref.tireIntroduceImg
        // is loaded into ivTireIntroduce.
        binding.root.displayImage(binding.ivTireIntroduce,
            R.drawable.tire_main_img_loading,
            SettingPref.tireIntroduceImg
        )
    }

    private fun setListener() {
        // The cast assumes the fragment is hosted by MainActivity; under any other activity it
        // throws ClassCastException.
        binding.btnExchangeTireReservation.setOnSingleClickListener {
            (requireActivity() as MainActivity).checkTireReserve()
        }

        binding.tvModelSort.setOnSingleClickListener {
            showPopupModelSort()
        }

        binding.tvSeasonSort.setOnSingleClickListener {
            showPopupSeasonSort()
        }

        // Both review "more" buttons open the same review list page in the web view destination.
        binding.tvTireReviewMore.setOnSingleClickListener {
            // 고객 리뷰 네비게이트
            findNavController().navigate(NavMainDirections.actionToWebviewFragment("https://webview.tireapp.example/webview/reviews/tire"))
        }

        binding.btnCustomerReviewsMore.setOnSingleClickListener {
            // 고객 리뷰 네비게이트
            findNavController().navigate(NavMainDirections.actionToWebviewFragment("https://webview.tireapp.example/webview/reviews/tire"))
        }

        binding.rlTireWorkProcedure.setOnSingleClickListener {
            // Click is consumed without further action
        }
    }

    override fun observer() {
        viewModel.tireTabBannerResult.observe(this) { initEventBanner(it) }
        viewModel.resTireProduct.observe(this) { productAdapter.setTireList(it) }
        // The summary is drawn in a later main-thread message rather than directly inside the
        // observer callback.
        viewModel.resTireReviewsSummary.observe(this) { it ->
            Handler(Looper.getMainLooper()).post {
                // Formatted with a dot whatever the device's locale, so valueStr.toFloat() below can
                // parse it back.
                val valueStr = String.format(Locale.US, "%.02f", it.ageStar)
                // Example: ageStar 4.256 gives valueStr "4.26", the label "4.26 / 5" and a bar
                // rating of 4.26f; the spans below cover indices 0 to 4, exactly the "4.26"
                // prefix.
                binding.tvRating.setText(String.format("%s / 5", valueStr))
                binding.ratingbar.rating = valueStr.toFloat()

                binding.tvRating.text.let {
                    // The cast needs the TextView to hold Spannable text; if it holds any other
                    // CharSequence, it throws ClassCastException.
                    var spannable = (it as Spannable)
                    FontUtil.setFont(requireContext(), R.font.font_bold, spannable, 0, valueStr.length)
                    spannable.setColorSpan(requireContext(), R.color.primary_black, 0, valueStr.length)
                }
                setUpReviewCount(it.totCount.setPriceComma())
            }
        }
        // An empty list is ignored, so any adapter attached earlier stays on screen.
        viewModel.resTireReviews.observe(this) { reviewsDto ->
            if (reviewsDto.isNotEmpty()) {
                initCustomerReview(reviewsDto)
            }
        }
    }

    private fun initCustomerReview(list: List<ReviewListDto>) {
        // Each non-empty emission builds a new adapter that replaces the previous one; the value
        // passed to the tap callback is appended to the review page path to open that review.
        val reviewAdapter = TireReviewAdapter(list) {
            // 고객 리뷰 상세 화면
            findNavController().navigate(NavMainDirections.actionToWebviewFragment("https://webview.tireapp.example/webview/reviews/tire/$it"))
        }
        binding.rvReviews.adapter = reviewAdapter
    }

    override fun onResume() {
        super.onResume()
        // Rolling starts in onResume and stops only in onStop, so it keeps running while the
        // fragment is paused but still visible.
        binding.bannerView.startRolling()
    }

    override fun onStop() {
        super.onStop()
        binding.bannerView.stopRolling()
    }

    fun showPopupModelSort() {
        // All five entries start unchecked; a label only reaches the server as something other
        // than ALL if it matches a case in getCarSize.
        val listItems = arrayListOf(
            StandardViewDto(getString(R.string.tire_sort_all), false),
            StandardViewDto(getString(R.string.tire_sort_car), false),
            StandardViewDto(getString(R.string.tire_sort_suv), false),
            StandardViewDto(getString(R.string.tire_sort_electric_car), false),
            StandardViewDto(getString(R.string.tire_sort_truck), false)
        )

        CheckListPopupDialog(requireContext()).apply {
            initView(
                title = getString(R.string.select_sort_align),
                subtitle = "",
                checkList = listItems,
                gravity = Gravity.CENTER,
                strConfirm = getString(R.string.confirm)
            ) { selectSort ->
                dismiss()
                if (selectSort == getString(R.string.sort_sell)) {
                    binding.root.showSnackBar("상품순 정렬, 서버에서 준비가 되어야 함")
                } else {
                    if (myCarTireDto != null) {
                        // The season half comes from the label now shown on tvSeasonSort; text
                        // that matches no season label becomes ALL.
                        viewModel.reqGetRecommendTire(myCarTireDto!!, getCarSize(selectSort), getSeason(this@TireTabFragment.binding.tvSeasonSort.text.toString()))
                    } else {
                        viewModel.reqGetRecommendTire(carSize = getCarSize(selectSort), season = getSeason(this@TireTabFragment.binding.tvSeasonSort.text.toString()))
                    }
                    // The label is stored after the request, which is harmless because the request
                    // uses selectSort directly; later season picks read the car size back from
                    // here.
                    this@TireTabFragment.binding.tvModelSort.text = selectSort
                }
            }
        }.show()
    }

    fun showPopupSeasonSort() {
        val listItems = arrayListOf(
            StandardViewDto(getString(R.string.tire_sort_all), false),
            StandardViewDto(getString(R.string.tire_sort_all_season), false),
            StandardViewDto(getString(R.string.tire_sort_winter), false),
            StandardViewDto(getString(R.string.tire_sort_summer), false)
        )

        CheckListPopupDialog(requireContext()).apply {
            initView(
                title = getString(R.string.select_sort_align),
                subtitle = "",
                checkList = listItems,
                gravity = Gravity.CENTER,
                strConfirm = getString(R.string.confirm)
            ) { selectSort ->
                dismiss()
                if (selectSort == getString(R.string.sort_sell)) {
                    binding.root.showSnackBar("상품순 정렬, 서버에서 준비가 되어야 함")
                } else {
                    // Here the label is stored first; the request still takes the season from
                    // selectSort and the car size from tvModelSort's current text.
                    this@TireTabFragment.binding.tvSeasonSort.text = selectSort

                    if (myCarTireDto != null) {
                        viewModel.reqGetRecommendTire(myCarTireDto!!, getCarSize(this@TireTabFragment.binding.tvModelSort.text.toString()), getSeason(selectSort))
                    } else {
                        viewModel.reqGetRecommendTire(carSize = getCarSize(this@TireTabFragment.binding.tvModelSort.text.toString()), season = getSeason(selectSort))
                    }
                }
            }
        }.show()
    }

    /**
     * Maps a shown label to a car-size request code by comparing it with localized strings, so
     * matching follows the app's current language; for example, the SUV label yields SUV, and any
     * unmatched text falls back to ALL.
     */
    private fun getCarSize(selectSort: String): String {
        return when (selectSort) {
            getString(R.string.tire_sort_all) -> "ALL"
            getString(R.string.tire_sort_car) -> "SEDA"
            getString(R.string.tire_sort_suv) -> "SUV"
            getString(R.string.tire_sort_electric_car) -> "ELECTRIC"
            getString(R.string.tire_sort_truck) -> "TRUCKANDBEN"
            else -> "ALL"
        }
    }

    /**
     * The all and all-season labels both map to ALL, so requests cannot tell them apart; for
     * example, the winter label yields WINTER.
     */
    private fun getSeason(selectSort: String): String {
        return when (selectSort) {
            getString(R.string.tire_sort_all) -> "ALL"
            getString(R.string.tire_sort_all_season) -> "ALL"
            getString(R.string.tire_sort_winter) -> "WINTER"
            getString(R.string.tire_sort_summer) -> "SUMMER"
            else -> "ALL"
        }
    }

    /**
     * The bold, colored span covers the first reviewCount.length characters, so it lands on the
     * count only when the runoil_review_info format puts the count first; for example, "1,234"
     * spans indices 0 to 5.
     */
    private fun setUpReviewCount(reviewCount: String) {
        val valueStr = reviewCount
        binding.tvReviewCount.text = String.format(getString(R.string.runoil_review_info), valueStr)

        binding.tvReviewCount.text.let {
            var spannable = (it as Spannable)
            FontUtil.setFont(requireContext(), R.font.font_bold, spannable, 0, valueStr.length)
            spannable.setColorSpan(requireContext(), R.color.primary_black, 0, valueStr.length)
        }
    }

    private fun initEventBanner(list: List<BannerResponse>) {
    }
}

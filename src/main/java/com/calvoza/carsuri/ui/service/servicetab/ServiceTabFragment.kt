/*
 * Builds the service tab: a fix banner with bold text ranges, an intro image, a rating summary and
 * a two-column grid of customer reviews. Loading runs as a chain: initialize posts the banner
 * request, the banner observer requests the review average, and the average observer requests the
 * review list. Each request starts only after the previous result is delivered. Tapping a review
 * opens a web view for its order number, and both "more" buttons switch the bottom navigation to
 * the car zoom screen with the runoil tab preselected.
 */
package com.calvoza.carsuri.ui.service.servicetab

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.calvoza.carsuri.common.data.BannerResponse
import com.calvoza.carsuri.common.data.ExampleReviewDto
import com.calvoza.carsuri.common.data.RunoilReviewObject
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.base.GridSpacingItemDecoration
import com.calvoza.carsuri.ui.carzoom.CarZoomViewModel
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment
import com.calvoza.carsuri.ui.custom.common.VerticalRatingBarView
import com.calvoza.carsuri.ui.service.ServiceViewModel
import com.calvoza.carsuri.utill.FontUtil
import com.calvoza.carsuri.utill.SettingPref
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentServiceTabBinding
import kotlin.math.roundToInt
import timber.log.Timber

class ServiceTabFragment :
    BaseFragment<ServiceViewModel, FragmentServiceTabBinding>(
        ServiceViewModel::class.java,
        R.layout.fragment_service_tab,
        R.id.nav_main
    ) {

    override fun initialize() {
        Timber.i(" ======> ServiceTabFragment created")
        initView()
        setListener()

        // Posting queues the first request behind the current main-thread work instead of sending
        // it inside initialize.
        binding.root.post {
            viewModel.reqGetServiceTabBanner()
        }
    }

    private fun initView() {

        binding.reviewInfo.tvSortFilter.setVisibility(false)
        binding.reviewInfo.tvCarsuriReview.setVisibility(false)
        // The cast assumes the layout text is a Spannable. The offsets below are character ranges
        // into that text, so they must be updated whenever the string changes.
        val spannable = binding.tvFixBannerDesc.text as Spannable
        FontUtil.setFont(requireContext(), R.font.font_bold, spannable, 0, 6)
        FontUtil.setFont(requireContext(), R.font.font_bold, spannable, 12, 22)
        FontUtil.setFont(requireContext(), R.font.font_bold, spannable, 30, 37)

        binding.rvReviews.layoutManager = GridLayoutManager(context, 2)

        // The span count of 2 matches the grid above. For example, at density 3, 8dp becomes 24px
        // and 28dp becomes 84px after rounding.
        binding.rvReviews.addItemDecoration(
            GridSpacingItemDecoration(2, Util.convertDpToPixel(8f, requireContext()).roundToInt(), Util.convertDpToPixel(28f, requireContext()).roundToInt())
        )

        binding.root.displayImage(binding.ivRunoilIntroduce, R.drawable.service_main_img_loading, SettingPref.runoilIntroduceImg)
    }

    private fun setListener() {

        binding.btnServiceReservation.setOnSingleClickListener {
            (requireActivity() as MainActivity).checkRunoilReserve("ServiceTabFragment")
        }

        binding.tvRunoilReviewMore.setOnSingleClickListener {
            actionMoreReview()
        }

        binding.btnCustomerReviewsMore.setOnSingleClickListener {
            actionMoreReview()
        }

        binding.rlRunoilWorkProcedure.setOnSingleClickListener {

        }

        binding.rlFixBanner.setOnSingleClickListener {

        }
    }

    override fun observer() {

        viewModel.serviceTabBannerResult.observe(this) {
            Handler(Looper.getMainLooper()).post {
                initEventBanner(it)
            }
            // This runs on every banner emission, so each new banner result also fetches the
            // average again.
            viewModel.reqGetServiceTabReviewAve()
        }

        viewModel.runoilReviewAve.observe(this) {
            it?.let {
                binding.reviewInfo.tvReviewAve.text = it.averageMarks.toString()
                binding.reviewInfo.reviewRatingbar.rating = it.averageMarks

                // Marks outside 1 to 5 are skipped, and a bar with no entry keeps its previous
                // value.
                it.markPercentageList.forEach { mark ->
                    when (mark.mark) {
                        1 -> changeVerticalRating(binding.reviewInfo.verticalRating1, mark.percentage)
                        2 -> changeVerticalRating(binding.reviewInfo.verticalRating2, mark.percentage)
                        3 -> changeVerticalRating(binding.reviewInfo.verticalRating3, mark.percentage)
                        4 -> changeVerticalRating(binding.reviewInfo.verticalRating4, mark.percentage)
                        5 -> changeVerticalRating(binding.reviewInfo.verticalRating5, mark.percentage)
                    }
                }
            }
            // The review list is requested even when the average is null.
            viewModel.reqGetServiceTabReview()
        }

        viewModel.runoilReview.observe(this) { setUpReview(it) }
    }

    private fun changeVerticalRating(verticalRatingBar: VerticalRatingBarView, rating: Int) {
        // Posting to the bar queues the update behind the bar's pending work.
        verticalRatingBar.post {
            verticalRatingBar.setVerticalRating(rating)
        }
    }

    private fun initEventBanner(bannerList: List<BannerResponse>) {

    }

    // 커스토머 리뷰
    private fun setUpReview(reviewList: List<ExampleReviewDto>?) {
        // A null list leaves the current adapter in place. Each non-null emission replaces the
        // adapter with a new one.
        reviewList?.let {
            val adapter = RunoilReviewAdapter(it, object : CarZoomReviewFragment.OnRunoilReviewListener {
                override fun onItemClick(item: ExampleReviewDto) {
                    // The URL is built from the item's order number.
                    val action = NavMainDirections.actionToWebviewFragment("https://webview.service.example/webview/reviews/runoil/${item.orderNumber}")
                    findNavController().navigate(action)
                }

                override fun onSortClick(item: RunoilReviewObject) {
                }
            })
            binding.rvReviews.adapter = adapter
        }
    }

    /**
     * The selection is stored on the CarZoomViewModel scoped to nav_main as index 0 with tab set
     * to runoil. It is stored before the bottom navigation switches, so the car zoom screen can
     * read it when it opens.
     */
    private fun actionMoreReview() {
        (findNavController()).getAnotherViewModel(R.id.nav_main, CarZoomViewModel::class.java).pairCarZoomSelect = Pair(0, hashMapOf("tab" to "runoil"))
        (context as MainActivity?)?.setSelectBottomNav(R.id.carZoomFragment)
    }

    override fun onResume() {
        super.onResume()
        // Rolling starts on every resume and pairs with the stop in onStop.
        binding.bannerView.startRolling()
    }

    override fun onStop() {
        super.onStop()
        binding.bannerView.stopRolling()
    }
}

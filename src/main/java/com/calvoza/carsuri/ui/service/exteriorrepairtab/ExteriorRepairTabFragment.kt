/*
 * Builds the exterior-repair service tab: it shows an intro image, asks ServiceViewModel for
 * banner data and sets up a two-column review grid. The screen then fills itself from the
 * ViewModel's LiveData: the review list becomes a new adapter, and the rating summary sets the
 * average and one vertical bar for each mark from 1 to 5. Clicks lead to the reservation check on
 * MainActivity, to a review webview, or to the CarZoom tab. For the CarZoom tab, the tab choice is
 * stored in a CarZoomViewModel scoped to the nav_main graph. The banner rolls only between
 * onResume and onStop.
 */
package com.calvoza.carsuri.ui.service.exteriorrepairtab

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.calvoza.carsuri.common.data.BannerResponse
import com.calvoza.carsuri.common.data.ExteriorRepairReviewObject
import com.calvoza.carsuri.common.data.ListRes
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
import com.calvoza.carsuri.ui.service.servicetab.ExteriorRepairReviewAdapter
import com.calvoza.carsuri.utill.SettingPref
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentExteriorRepairTabBinding
import kotlin.math.roundToInt

class ExteriorRepairTabFragment : BaseFragment<ServiceViewModel, FragmentExteriorRepairTabBinding>(
    ServiceViewModel::class.java,
    R.layout.fragment_exterior_repair_tab,
    R.id.nav_main
) {

    override fun initialize() {
        // The stored intro image reference is passed along with the loading drawable, and the
        // shared review-info layout then hides its sort filter and review label.
        binding.root.displayImage(binding.ivExteriorIntroduce,
            R.drawable.repair_main_img_loading,
            SettingPref.exteriorIntroduceImg
        )
        binding.reviewInfo.tvSortFilter.setVisibility(false)
        binding.reviewInfo.tvCarsuriReview.setVisibility(false)

        setListener()

        viewModel.reqGetExteriorRepairTabBanner()

        // The decoration gets the same span count of 2, and both spacings are converted from dp
        // and rounded to whole pixels, so a conversion of 23.6 becomes 24.
        binding.rvReviews.layoutManager = GridLayoutManager(context, 2)
        binding.rvReviews.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                Util.convertDpToPixel(8f, requireContext()).roundToInt(),
                Util.convertDpToPixel(28f, requireContext()).roundToInt()
            )
        )
    }

    private fun initEventBanner(list: List<BannerResponse>) {
    }

    private fun initCustomerReview(list: List<ListRes>) {
        // A new adapter is built and attached on every review emission, replacing the previous
        // one.
        val reviewAdapter = ExteriorRepairReviewAdapter(list, object : CarZoomReviewFragment.OnExteriorRepairReviewListener {
            override fun onItemClick(item: ListRes) {
                // Items with a null id do nothing; otherwise the id is appended to the webview
                // review path.
                item.id?.let {
                    findNavController().navigate(
                        NavMainDirections.actionToWebviewFragment(
                            "https://webview.service.example/webview/reviews/exterior-repair/" + it
                        )
                    )
                }
            }

            override fun onSortClick(item: ExteriorRepairReviewObject) {
            }
        })
        binding.rvReviews.adapter = reviewAdapter
    }

    private fun setListener() {
        // The host activity must be a MainActivity, or the cast throws; requireActivity also
        // throws when the fragment is detached.
        binding.btnRepairExteriorGo.setOnSingleClickListener {
            (requireActivity() as MainActivity).checkExteriorRepairReserve()
        }
        binding.tvExteriorRepairReviewMore.setOnSingleClickListener {
            actionMoreReview()
        }
        binding.btnCustomerReviewsMore.setOnSingleClickListener {
            actionMoreReview()
        }

        // 수리 작업 절차: 클릭 시 동작 없음
        binding.rlRepairWorkProcedure.setOnSingleClickListener {
        }
    }

    fun actionMoreReview() {
        // The tab selection (index 0, tab "exterior-repair") is written to the graph-scoped
        // CarZoomViewModel before the bottom nav switch. If context is null, the value is still
        // set but no switch happens.
        findNavController().getAnotherViewModel(R.id.nav_main, CarZoomViewModel::class.java)
            .pairCarZoomSelect =
                Pair(
                    0, hashMapOf(
                        "tab" to "exterior-repair"
                    )
                )
        context?.let {
            (it as MainActivity).setSelectBottomNav(R.id.carZoomFragment)
        }
    }

    private fun changeVerticalRating(verticalRatingBarView: VerticalRatingBarView, rating: Int) {
        // Deferring through post lets the bar be set on the view's message queue rather than
        // immediately.
        verticalRatingBarView.post {
            verticalRatingBarView.setVerticalRating(rating)
        }
    }

    override fun observer() {
        // All observers use the fragment itself as the lifecycle owner.
        viewModel.exteriorRepairTabBannerResult.observe(this@ExteriorRepairTabFragment) { event ->
            initEventBanner(event)
        }

        viewModel.exteriorRepairReview.observe(this) {
            initCustomerReview(it)
        }

        viewModel.exteriorRepairReviewsAve.observe(this) {
            binding.root.post {
                // A null summary is ignored. For example, mark 3 with percentage 40 sets
                // verticalRating3 to 40. Marks outside 1..5 are skipped, and for a repeated mark
                // the later entry's post runs last.
                it?.let {
                    binding.reviewInfo.tvReviewAve.text = it.marks.toString()
                    binding.reviewInfo.reviewRatingbar.rating = it.marks.toFloat()

                    it.markPercentageList.forEach { markPercentage ->
                        when (markPercentage.mark) {
                            1 -> changeVerticalRating(binding.reviewInfo.verticalRating1, markPercentage.percentage)
                            2 -> changeVerticalRating(binding.reviewInfo.verticalRating2, markPercentage.percentage)
                            3 -> changeVerticalRating(binding.reviewInfo.verticalRating3, markPercentage.percentage)
                            4 -> changeVerticalRating(binding.reviewInfo.verticalRating4, markPercentage.percentage)
                            5 -> changeVerticalRating(binding.reviewInfo.verticalRating5, markPercentage.percentage)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rolling is started here but stopped in onStop, not onPause, so it continues while the
        // fragment is paused but not yet stopped.
        binding.bannerView.startRolling()
    }

    override fun onStop() {
        super.onStop()
        binding.bannerView.stopRolling()
    }
}

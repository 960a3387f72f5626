/*
 * Hosts a five-page tabbed ViewPager2, passes results from other screens into the view model, and
 * keeps tab badges in step with flags on the activity view model. onCreateView installs the
 * adapter, initialize registers the result listeners, and each onResume rebuilds the tab titles,
 * restores the saved page from viewModel.pairCarZoomSelect and attaches page callbacks. Each page
 * change calls checkBadgeMoveTab, which asks the page fragment at that position to recheck its own
 * badge. checkTabLayoutBadge shows badges from the activity flags, and refreshBottomBadge posts
 * whether any of four flags is set.
 */
package com.calvoza.carsuri.ui.carzoom

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.data.ViewCarType
import com.calvoza.carsuri.common.service.AppScreenViewTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.carzoom.event.CarZoomEventFragment
import com.calvoza.carsuri.ui.carzoom.news.CarZoomCarsuriNewsFragment
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment
import com.calvoza.carsuri.ui.carzoom.series.CarZoomSeriesFragment
import com.calvoza.carsuri.ui.carzoom.tv.CarZoomCarsuriTvFragment
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCarZoomBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class CarZoomFragment : BaseFragment<CarZoomViewModel, FragmentCarZoomBinding>(
    CarZoomViewModel::class.java,
    R.layout.fragment_car_zoom,
    R.id.nav_main
) {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this

        // Pages are child fragments tied to the view lifecycle, so they follow this fragment's
        // view rather than the fragment instance.
        binding.viewPager.adapter = CarZoomAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        return binding.root
    }

    override fun initialize() {

        // The key must match the one the sending screen uses. API 33+ uses the typed
        // getParcelable; older versions use the untyped call with a safe cast, so a missing or
        // wrong-typed value becomes null and is ignored.
        setFragmentResultListener("SelectModelFragment") { requestKey: String, bundle: Bundle ->
            val data: ViewCarInfo? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("selectModel", ViewCarInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("selectModel") as? ViewCarInfo
            }

            data?.let {
                // The copy is re-tagged as SEARCH before it is added as a filter; the received
                // object is left unchanged.
                viewModel.addFilter(it.copy(type = ViewCarType.SEARCH))
            }
        }

        setFragmentResultListener("CustomWebViewFragment") { requestKey: String, bundle: Bundle ->
            val id = bundle.getInt("id")
            val isVoted = bundle.getBoolean("isVoted")
            Timber.e(">>>> id : $id , isVoted : $isVoted")
            viewModel.invalidateVotedAboutPoll(id, isVoted)
        }
    }

    override fun observer() {
    }

    override fun onResume() {
        super.onResume()
        // initView runs on every resume, so the titles, mediator, callbacks and restored page are
        // all set up again each time the screen returns.
        initView()
    }

    private val trackingService: TrackingService = TrackingService.INSTANCE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle restarts the block each time the view reaches STARTED, so a
        // screen-view event is tracked on every return, and the block stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                trackingService.track(AppScreenViewTrackingEvent("\uce74\uc90c"))
            }
        }
    }

    private fun initView() {
        setMainBack()

        // The order must match the adapter's page order, because the mediator looks up each title
        // by position 0 to 4.
        val list = arrayListOf<String>(
            getString(R.string.car_zoom_review),
            getString(R.string.car_zoom_series),
            getString(R.string.car_zoom_carsuri_tv),
            getString(R.string.car_zoom_event),
            getString(R.string.car_zoom_carsuri_news)
        )

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = list[position]
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.viewPager.setCurrentItem(position, true)
                checkBadgeMoveTab(position)
            }
        })

        checkTabLayoutBadge()
        // The first value of the pair is the saved tab index, applied here without animation.
        binding.viewPager.setCurrentItem(viewModel.pairCarZoomSelect.first as Int, false)



        // After 500 ms the saved page is set again and a second callback is added. That callback
        // writes each selected position back as Pair(position, null), so the next resume reopens
        // the same tab.
        MainScope().launch {

            delay(500)
            binding.viewPager.setCurrentItem(viewModel.pairCarZoomSelect.first as Int)

            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    Timber.e("onPageScrolled : $position / current : ${binding.viewPager.currentItem}")
                    // currentItem is used instead of position because, during a drag, position is
                    // the leftmost visible page and not the selected one.
                    checkBadgeMoveTab(binding.viewPager.currentItem)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    Timber.e("onPageScrollStateChanged : $state : ${binding.viewPager.currentItem}")
                    checkBadgeMoveTab(binding.viewPager.currentItem)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Timber.e("onPageSelected : $position}, current : ${binding.viewPager.currentItem}")
                    viewModel.pairCarZoomSelect = Pair(position, null)
                    checkBadgeMoveTab(position)
                }
            })
        }
    }

    /**
     * This only acts on the visible page. For example, checkBadge(2, true) while page 1 is shown
     * does nothing.
     */
    fun checkBadge(idx: Int, isBadge: Boolean) {
        if (binding.viewPager.currentItem == idx) {
            binding.tabLayout.getTabAt(idx)?.let { tab ->
                if (isBadge) showBadge(tab)
                else hideBadge(tab)
            }
        }
    }

    private fun showBadge(tab: TabLayout.Tab) {
        val context = binding.tabLayout.context
        // getOrCreateBadge attaches a badge if the tab has none. hideBadge also goes through it,
        // so hiding can leave an invisible badge on the tab.
        tab.orCreateBadge.apply {
            isVisible = true
            backgroundColor = ContextCompat.getColor(context, R.color.secondary_red)
        }
    }

    private fun hideBadge(tab: TabLayout.Tab) {
        val context = binding.tabLayout.context
        tab.orCreateBadge.apply {
            isVisible = false
            backgroundColor = ContextCompat.getColor(context, R.color.secondary_red)

        }
    }

    /**
     * Read live from the pager, so it is valid only while the binding exists.
     */
    val currentItem: Int
        get() = binding.viewPager.currentItem

    /**
     * Tabs 1 to 4 map to series, TV, event and news; tab 0 has no flag here. The tabs must already
     * exist from the mediator, or the !! throws.
     */
    fun checkTabLayoutBadge() {

        if (activityViewModel.isShowBadgeSeries) {
            showBadge(binding.tabLayout.getTabAt(1)!!)
        }
        if (activityViewModel.isShowBadgeTv) {
            showBadge(binding.tabLayout.getTabAt(2)!!)
        }
        if (activityViewModel.isShowBadgeEvent) {
            showBadge(binding.tabLayout.getTabAt(3)!!)
        }
        if (activityViewModel.isShowBadgeNews) {
            showBadge(binding.tabLayout.getTabAt(4)!!)
        }
    }

    /**
     * The lookup runs in a launched main-thread coroutine, after the current callback returns. If
     * the adapter returns none of the five page types, nothing happens. The review page takes no
     * argument; the others are passed false.
     */
    fun checkBadgeMoveTab(position:Int) {
        MainScope().launch {
            val adapter = binding.viewPager.adapter as CarZoomAdapter
            val frag = adapter.getFragment(position)
            if (frag is CarZoomReviewFragment) {
                frag.checkReviewBadge()
            } else if (frag is CarZoomSeriesFragment) {
                frag.checkSeriesBadge(false)
            } else if (frag is CarZoomCarsuriTvFragment) {
                frag.checkTvBadge(false)
            } else if (frag is CarZoomEventFragment) {
                frag.checkEventBadge(false)
            } else if (frag is CarZoomCarsuriNewsFragment) {
                frag.checkNewsBadge(false)
            }
        }
    }

    fun refreshBottomBadge() {
        // isShowBadgePoll is logged but is not part of the value posted below.
        Timber.e(
            "==========================\n" +
                    "isShowBadgeeSeries : ${activityViewModel.isShowBadgeSeries}\n" +
                    "isShowBadgeTv : ${activityViewModel.isShowBadgeTv}\n" +
                    "isShowBadgePoll : ${activityViewModel.isShowBadgePoll}\n" +
                    "isShowBadgeEvent : ${activityViewModel.isShowBadgeEvent}\n" +
                    "isShowBadgeNews : ${activityViewModel.isShowBadgeNews}\n" +
                    "==========================")

        // Posts true if any of the series, TV, event or news flags is set. For example, only
        // isShowBadgeTv true gives true.
        activityViewModel.postFinish(
            activityViewModel.isShowBadgeSeries
                    || activityViewModel.isShowBadgeTv
                    || activityViewModel.isShowBadgeEvent
                    || activityViewModel.isShowBadgeNews
        )
    }
}

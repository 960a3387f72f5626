/*
 * Shows event banners in two tabs, ongoing and finished, picked through a toggle layout that
 * shares one RecyclerView. Each tab has its own paging adapter. The view model publishes one
 * paging flow per tab as LiveData, and observer() feeds the latest flow into the matching adapter.
 * Picking a tab swaps the RecyclerView's adapter and asks the view model to refresh that tab.
 * Scrolling past the first banner shows a scroll-to-top button and turns off nested scrolling.
 * Tapping that button expands the app bar and jumps back to the top, and tapping a banner is
 * tracked and opens a web view.
 */
package com.calvoza.carsuri.ui.carzoom.event

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.BannerV2Response
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.service.CarzoomEventBannerTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomViewModel
import com.calvoza.carsuri.ui.webview.WebViewConstants
import com.calvoza.carsuri.utill.DevicePref
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCarZoomEventBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt

class CarZoomEventFragment :
    BaseFragment<CarZoomViewModel, FragmentCarZoomEventBinding>(
        CarZoomViewModel::class.java,
        R.layout.fragment_car_zoom_event,
        R.id.nav_main
    ) {

    private val trackingService = TrackingService.INSTANCE

    /**
     * Spaces items 28dp apart: the first gets 20dp on top and 14dp below, middle items get 14dp on
     * each side, and the last gets 14dp on top and 28dp below. With a single item, position 0
     * takes the first branch, so it gets only 14dp below.
     */
    private val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val itemPosition = parent.getChildAdapterPosition(view)
            val margin = Util.convertDpToPixel(28f, view.context)

            if (itemPosition == 0) {
                outRect.top = Util.convertDpToPixel(20f, view.context).roundToInt()
                outRect.bottom = (margin / 2).roundToInt()
            } else if (itemPosition == state.itemCount - 1) {
                outRect.top = (margin / 2).roundToInt()
                outRect.bottom = (margin).roundToInt()
            } else {
                outRect.top = (margin / 2).roundToInt()
                outRect.bottom = (margin / 2).roundToInt()
            }
        }
    }

    /**
     * There is one adapter per tab, so each tab keeps its own paged data while the other tab is
     * shown.
     */
    private val adapterProgressing = CarZoomEventAdapter({ onClickBanner(it) })
    private val adapterFinish = CarZoomEventAdapter({ onClickBanner(it) })

    /**
     * These hold the coroutines collecting the current flows, so that a newly emitted flow can
     * cancel the old collection.
     */
    private var jobProgressing: Job? = null
    private var jobFinish: Job? = null

    override fun initialize() {
        setUpView()
        setListener()
        // Loads the ongoing tab, which setUpView has already attached as the default adapter.
        viewModel.refreshEventProgressing() //default
    }

    private fun setUpView() {
        // Each pair is a toggle label and the action run when that label is picked; picking a tab
        // attaches its adapter before refreshing its data.
        val list: ArrayList<Pair<String, () -> Unit>> = ArrayList()
        list.add(getString(R.string.car_zoom_event_progressing) to {
            setUpProgressing()
            viewModel.refreshEventProgressing()
        })
        list.add(getString(R.string.car_zoom_event_finish) to {
            setUpFinish()
            viewModel.refreshEventFinish()
        })
        binding.toggleLayout.initView(48, list)

        binding.rvEvent.layoutManager = LinearLayoutManager(context)

        // Removing the decoration first keeps a single instance attached if this setup runs again
        // on the same RecyclerView.
        binding.rvEvent.removeItemDecoration(itemDecoration)
        binding.rvEvent.addItemDecoration(itemDecoration)

        setUpAnimation()

        setUpProgressing() //default
    }

    private fun setUpProgressing() {
        binding.rvEvent.adapter = adapterProgressing.also { adapter ->
            adapter.addLoadStateListener {
                if (adapter.itemCount == 0) {
                    binding.rvEvent.setVisibility(false)
                    binding.tvEmpty.setVisibility(true)
                    binding.ivTop.setVisibility(false)
                } else {
                    binding.rvEvent.setVisibility(true)
                    binding.tvEmpty.setVisibility(false)
                    binding.ivTop.setVisibility(false)
                }
            }
        }
    }

    private fun setUpFinish() {
        binding.rvEvent.adapter = adapterFinish.also { adapter ->
            adapter.addLoadStateListener {
                // Each load-state change of the finished list also re-runs the badge check. It
                // passes true, so it never stores a new recent id.
                checkEventBadge(true)

                if (adapter.itemCount == 0) {
                    binding.rvEvent.setVisibility(false)
                    binding.tvEmpty.setVisibility(true)
                    binding.ivTop.setVisibility(false)
                } else {
                    binding.rvEvent.setVisibility(true)
                    binding.tvEmpty.setVisibility(false)
                    binding.ivTop.setVisibility(false)
                }
            }
        }
    }

    private fun setUpAnimation() {
        binding.rvEvent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the list settles with item 0 fully visible, nested scrolling is turned back
                // on, so the app bar can expand again.
                val llm = binding.rvEvent.layoutManager as LinearLayoutManager
                val firstVisibleItem = llm.findFirstCompletelyVisibleItemPosition()

                if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisibleItem == 0) {
                    binding.rvEvent.isNestedScrollingEnabled = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val llm = binding.rvEvent.layoutManager as LinearLayoutManager
                val firstVisibleItem = llm.findFirstCompletelyVisibleItemPosition()
                // Past the first item, the top button appears and nested scrolling stops, so
                // further list scrolling no longer moves the app bar.
                if (firstVisibleItem > 0) {
                    binding.ivTop.setVisibility(true)
                    if (binding.rvEvent.isNestedScrollingEnabled) {
                        binding.rvEvent.isNestedScrollingEnabled = false
                    }
                } else {
                    binding.ivTop.setVisibility(false)
                }
            }
        })
    }

    private fun setListener() {
        // Two guards debounce taps: the shared isClicked flag and this local flag. A tap returns
        // early if either is already taken, and both are released 300 ms later.
        val ab = AtomicBoolean(true)
        binding.ivTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(vw: View) {
                if (isClicked) {
                    return
                }

                isClicked = true
                if (!ab.getAndSet(false)) {
                    return
                }

                vw.postDelayed(Runnable {
                    ab.set(true)

                    isClicked = false
                }, 300L)

                val view = vw as AppCompatImageView
                Timber.e("ivTop")

                // The app bar is expanded first. After 250 ms, nested scrolling (turned off by
                // onScrolled) is re-enabled and the list jumps to position 0.
                binding.appBarLayout.setExpanded(true, true)

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.rvEvent.isNestedScrollingEnabled = true
                    binding.rvEvent.scrollToPosition(0)
                }, 250L)
            }
        })
    }

    override fun observer() {
        // Each new flow cancels the previous collection job. collectLatest then drops a page
        // submission still in progress when a newer PagingData arrives.
        viewModel.flowEventProgressing.observe(this) { flow ->
            jobProgressing?.cancel()
            jobProgressing = CoroutineScope(Dispatchers.Main).launch {
                flow.collectLatest {
                    adapterProgressing.submitData(it)
                }
            }
        }

        viewModel.flowEventFinish.observe(this) { flow ->
            jobFinish?.cancel()
            jobFinish = CoroutineScope(Dispatchers.Main).launch {
                flow.collectLatest {
                    adapterFinish.submitData(it)
                }
            }
        }
    }

    override fun onDestroy() {
        jobProgressing?.cancel()
        jobFinish?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        val llm = binding.rvEvent.layoutManager as LinearLayoutManager
        val firstVisibleItem = llm.findFirstCompletelyVisibleItemPosition()
        // When the list is already past its first item, the app bar is collapsed without animation
        // so it matches the list's position.
        if (firstVisibleItem > 0) {
            binding.appBarLayout.setExpanded(false, false)
        }
    }

    fun checkEventBadge(isInit: Boolean) {
        // Waits 300 ms, then acts only when the parent is a CarZoomFragment whose currentItem is
        // 3; with no parent it returns quietly.
        MainScope().launch {
            delay(300)
            val parentFragment: Fragment = parentFragment ?: return@launch

            if ((parentFragment as CarZoomFragment).currentItem == 3) {
                // The badge is computed only when the attached adapter has items and the checked
                // toggle shows the ongoing-event label. In that case the badge is shown when the
                // first item's id (or -1 if that item is null) differs from the stored recent id.
                if ((binding.rvEvent.adapter as CarZoomEventAdapter).itemCount > 0 && binding.toggleLayout.getCheckToggleString() == getString(R.string.ongoing_event)) {
                    val id = (binding.rvEvent.adapter as CarZoomEventAdapter).snapshot()[0]?.id ?: -1L

                    activityViewModel.isShowBadgeEvent = DevicePref.recentIdEvent != id

                    // The id is stored as seen only when isInit is false. For example, a call with
                    // false after first id 42 saves 42, so the next call shows no badge.
                    if (isInit?.not() == true) {
                        DevicePref.recentIdEvent = id
                    }
                }

                // The parent's badges are refreshed even when the id comparison above was skipped.
                parentFragment.checkBadge(3, false)
                parentFragment.refreshBottomBadge()
            }
        }
    }

    private fun onClickBanner(bannerResponse: BannerV2Response) {
        trackingService.track(
            CarzoomEventBannerTrackingEvent(
                eventId = bannerResponse.id,
                eventName = bannerResponse.name
            )
        )

        // The event id is appended directly to the base event URL, and the title is a single
        // space.
        val action = NavMainDirections.actionToWebviewFragment(
            url = WebViewConstants.URL_EVENT + bannerResponse.id,
            title = " "
        )
        findNavController().navigate(action)
    }
}

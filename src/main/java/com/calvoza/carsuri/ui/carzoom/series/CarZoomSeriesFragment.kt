/*
 * Shows a paged, searchable list of series posts. initialize sets up the views and listeners and
 * then asks the view model to refresh. observer feeds each PagingData from flowSeries into the
 * adapter and raises a row's hitCount after a hit succeeds. Tapping a row whose link starts with
 * http or https reports the hit and opens the link. Scroll listeners switch the top button and
 * nested scrolling on and off, and checkSeriesBadge compares the first item's id with the stored
 * recentIdSeries to decide whether the series badge shows.
 */
package com.calvoza.carsuri.ui.carzoom.series

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomViewModel
import com.calvoza.carsuri.utill.DevicePref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCarZoomSeriesBinding
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class CarZoomSeriesFragment :
    BaseFragment<CarZoomViewModel, FragmentCarZoomSeriesBinding>(
        viewModelClass = CarZoomViewModel::class.java,
        layoutId = R.layout.fragment_car_zoom_series,
        navId = R.id.nav_main
    ) {

    /**
     * Stays null until flowSeries first emits; only observer assigns or cancels it.
     */
    private var seriesJob: Job? = null

    override fun initialize() {
        // setUpView installs the adapter that later paging data is submitted to, so it runs before
        // the refresh request.
        setUpView()
        setListener()

        viewModel.refreshCarsuriSeries()
    }

    private fun setUpView() {
        setUpAnimation()

        binding.rvCarsuriSeries.layoutManager = LinearLayoutManager(context)
        // The callback gets the adapter position and the row's data; a link without an http or
        // https prefix (case-insensitive) does nothing, so no hit is reported for it.
        binding.rvCarsuriSeries.adapter = CarZoomSeriesAdapter({ position, data ->
            if (data.postLink.startsWith("https", true) || data.postLink.startsWith(
                    "http",
                    true
                )
            ) {
                // observer later uses the returned position as the snapshot index of the row to
                // update, so the position must go along with the id.
                viewModel.reqPostHitCarsuriSeries(position, data.id)
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data.postLink)
                    )
                )
            }
        })

        (binding.rvCarsuriSeries.adapter as CarZoomSeriesAdapter).addLoadStateListener {
            // Every load-state change rechecks the badge with isInit true, which updates
            // isShowBadgeSeries but leaves the stored recentIdSeries unchanged.
            checkSeriesBadge(true)
            // The empty message shows whenever the adapter holds zero items, including right after
            // a search submits empty data.
            binding.tvEmpty.setVisibility((binding.rvCarsuriSeries.adapter as CarZoomSeriesAdapter).itemCount == 0)
            // The top button hides on each load-state change and comes back only when onScrolled
            // finds a first fully visible position above 0.
            binding.ivTop.setVisibility(false)
        }
    }

    private fun setListener() {
        binding.cetSearch.setActionClearTouch {
            // Clearing the field reloads the list with a null keyword.
            reqSeries(null)
        }
        binding.cetSearch.setOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            reqSeries(binding.cetSearch.text)
        }
    }

    /**
     * Before a new query, the list scrolls to the top and nested scrolling is re-enabled. Empty
     * PagingData is submitted so old rows disappear before the new flow arrives through observer.
     * Then data is requested and the keyboard hides.
     */
    private fun reqSeries(keyword: String?) {
        binding.rvCarsuriSeries.isNestedScrollingEnabled = true
        binding.rvCarsuriSeries.scrollToPosition(0)
        (binding.rvCarsuriSeries.adapter as CarZoomSeriesAdapter).submitData(
            lifecycle,
            PagingData.empty()
        )
        viewModel.reqGetCarsuriSeries(keyword)
        (requireActivity() as MainActivity).hideKeyboard()
    }

    private fun setUpAnimation() {
        binding.ivTop.setOnClickListener(
            IvTopClickListener(
                canClick = AtomicBoolean(true),
                intervalMs = 300L,
                fragment = this
            )
        )

        binding.rvCarsuriSeries.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager = binding.rvCarsuriSeries.layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()

                // newState 0 is RecyclerView.SCROLL_STATE_IDLE, so nested scrolling comes back
                // only once scrolling stops with the first item fully visible.
                if (newState == 0 && firstCompletelyVisibleItemPosition == 0) {
                    binding.rvCarsuriSeries.isNestedScrollingEnabled = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.rvCarsuriSeries.layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()

                // Any position above 0 shows the top button and turns off nested scrolling.
                // Position 0, or -1 when no item is fully visible, hides the button.
                if (firstCompletelyVisibleItemPosition > 0) {
                    binding.ivTop.setVisibility(true)
                    if (binding.rvCarsuriSeries.isNestedScrollingEnabled) {
                        binding.rvCarsuriSeries.isNestedScrollingEnabled = false
                    }
                } else {
                    binding.ivTop.setVisibility(false)
                }
            }
        })
    }

    override fun observer() {
        viewModel.flowSeries.observe(this) {
            // Each new PagingData gets its own coroutine, tied to the view, and the previous one is
            // cancelled; collectLatest drops work on older data within one flow.
            seriesJob?.cancel()
            seriesJob = viewLifecycleOwner.lifecycleScope.launch {
                it.collectLatest { data ->
                    (binding.rvCarsuriSeries.adapter as CarZoomSeriesAdapter).submitData(data)
                }
            }
        }

        viewModel.isSuccessCarsuriSeriesHit.observe(this) {
            Timber.e(" >>>> isSuccessCarsuriTvHit observer in  ")
            // first tells whether the hit succeeded; second is the row position used to index the
            // adapter snapshot.
            if (it.first) {
                (binding.rvCarsuriSeries.adapter as CarZoomSeriesAdapter).snapshot()[it.second]?.let { series ->
                    if (series.hitCount != null) {
                        // Only rows with a known hitCount are raised locally, e.g. 7 becomes 8,
                        // and the row is redrawn without reloading the page.
                        series.hitCount = series.hitCount!! + 1
                        (binding.rvCarsuriSeries.adapter as CarZoomSeriesAdapter).notifyItemChanged(it.second)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val layoutManager = binding.rvCarsuriSeries.layoutManager as LinearLayoutManager
        val firstCompletelyVisibleItemPosition =
            layoutManager.findFirstCompletelyVisibleItemPosition()
        // On return with the list past its first row, the app bar collapses without animation to
        // match the scrolled list.
        if (firstCompletelyVisibleItemPosition > 0) {
            binding.appBarLayout.setExpanded(false, false)
        }
    }

    /**
     * Runs after a 300 ms delay, and only while the parent CarZoomFragment's currentItem is 1.
     * With items present, the badge shows when the first item's id differs from
     * DevicePref.recentIdSeries; the id falls back to -1 when that slot is not loaded. Example:
     * stored 40 and first id 42 give isShowBadgeSeries true. With isInit false, 42 is also saved,
     * so the next check clears the badge.
     */
    fun checkSeriesBadge(isInit: Boolean) {
        MainScope().launch {
            delay(300L)
            parentFragment?.let {
                if ((it as CarZoomFragment).currentItem == 1) {
                    with(binding) {
                        val adapter = rvCarsuriSeries.adapter as CarZoomSeriesAdapter
                        if (adapter.itemCount > 0) {
                            val id = adapter.snapshot()[0]?.id ?: -1
                            activityViewModel.isShowBadgeSeries = DevicePref.recentIdSeries != id

                            if (!isInit) {
                                DevicePref.recentIdSeries = id
                            }
                        }
                    }
                    // These badge calls run whenever currentItem is 1, even when the list is
                    // empty.
                    it.checkBadge(1, false)
                    it.refreshBottomBadge()
                }
            }
        }
    }
}

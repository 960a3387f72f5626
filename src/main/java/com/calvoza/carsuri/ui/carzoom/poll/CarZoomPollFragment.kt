/*
 * Shows a searchable, paged list of polls inside a parent zoom screen and opens a web view for
 * voting or for results when a poll is tapped. initialize builds the list and listeners first,
 * then asks the view model to refresh. observer then feeds each paging flow the view model emits
 * into the adapter, and a new flow replaces the previous one. A search first empties the adapter
 * and then requests a new flow. The scroll position controls the scroll-to-top button and nested
 * scrolling with the app bar, and every load-state change rechecks the poll badge on the parent.
 */
package com.calvoza.carsuri.ui.carzoom.poll

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.CarsuriPollDto
import com.calvoza.carsuri.common.data.ProgressStatus
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomViewModel
import com.calvoza.carsuri.utill.DevicePref
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCarZoomPollBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class CarZoomPollFragment : BaseFragment<CarZoomViewModel, FragmentCarZoomPollBinding>(
    CarZoomViewModel::class.java, R.layout.fragment_car_zoom_poll, R.id.nav_main
) {

    /**
     * The adapter and listeners are set up before the refresh is requested, so later code that
     * casts the list's adapter finds it attached.
     */
    override fun initialize() {
        setUpView()
        setListener()

        viewModel.refreshCarsuriPoll()
    }

    private fun setUpView() {
        setUpAnimation()
        binding.rvPoll.layoutManager = LinearLayoutManager(context)

        // A logged-in user who already voted on a running poll goes to its results, and otherwise
        // to the voting page. Finished polls always open results. Any other status does nothing.
        val adapter = CarZoomPollAdapter(
            onClick = {
                if (Util.isLogin()) {
                    when (it.progressStatus) {
                        ProgressStatus.PROCEEDING -> if (it.isVoted) moveDetailPollResult(it) else moveDetailPoll(
                            it
                        )
                        ProgressStatus.FINISHED -> {
                            moveDetailPollResult(it)
                        }
                        else -> {}
                    }
                } else {
                    when (it.progressStatus) {
                        ProgressStatus.PROCEEDING -> moveDetailPoll(it)
                        ProgressStatus.FINISHED -> {
                            moveDetailPollResult(it)
                        }
                        else -> {}
                    }
                }
            }
        )

        binding.rvPoll.adapter = adapter

        // The listener runs on every load-state change. It passes true so that the badge check
        // only decides whether to show the badge and does not store the newest id. An empty
        // adapter shows the empty-state text.
        adapter.addLoadStateListener {
            checkPollBadge(true)

            if (adapter.itemCount == 0) {
                binding.tvEmpty.setVisibility(true)
                binding.ivTop.setVisibility(false)
            } else {
                binding.tvEmpty.setVisibility(false)
                binding.ivTop.setVisibility(false)
            }
        }
    }

    private fun setListener() {
        binding.cetSearch.setActionClearTouch {
            reqPoll(null)
        }

        binding.cetSearch.setOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            reqPoll(binding.cetSearch.text)
        }
    }

    /**
     * Scrolls to the top and submits empty paging data so the old results disappear at once,
     * before the new flow arrives through observer. The clear button passes null as the keyword.
     */
    private fun reqPoll(keyword: String?) {
        binding.rvPoll.isNestedScrollingEnabled = true
        binding.rvPoll.scrollToPosition(0)

        (binding.rvPoll.adapter as CarZoomPollAdapter).submitData(
            lifecycle, PagingData.empty()
        )

        viewModel.reqGetCarsuriPoll(keyword)

        (requireActivity() as MainActivity).hideKeyboard()
    }

    private fun setUpAnimation() {
        binding.ivTop.setOnClickListener(
            object : View.OnClickListener {
                // ab blocks repeat taps on this button, and the shared isClicked flag also blocks
                // other taps guarded by it. Both are reset after 300 ms.
                private val ab = AtomicBoolean(true)
                override fun onClick(view: View) {
                    if (isClicked) return
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        view.postDelayed({ ab.set(true); isClicked = false }, 300)

                        val ivTop = view as AppCompatImageView

                        Timber.e("ivTop")
                        // The app bar is expanded first. About 250 ms later nested scrolling is
                        // turned back on and the list jumps to its first item.
                        binding.appBarLayout.setExpanded(true, true)

                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.rvPoll.isNestedScrollingEnabled = true
                            binding.rvPoll.scrollToPosition(0)
                        }, 250)
                    }
                }
            })

        binding.rvPoll.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val layoutManager = binding.rvPoll.layoutManager as LinearLayoutManager
                val itemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Nested scrolling is turned back on only when scrolling has stopped with the
                // first item fully in view, so the app bar can then follow the list again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && itemPosition == 0) {
                    binding.rvPoll.isNestedScrollingEnabled = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.rvPoll.layoutManager as LinearLayoutManager
                val itemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                // Once the first item is no longer fully visible, the button appears and nested
                // scrolling is switched off. A result of -1, meaning no item is fully visible,
                // hides the button.
                if (itemPosition > 0) {
                    binding.ivTop.setVisibility(true)
                    if (binding.rvPoll.isNestedScrollingEnabled)
                        binding.rvPoll.isNestedScrollingEnabled = false
                } else binding.ivTop.setVisibility(false)
            }
        })
    }

    /**
     * Holds the coroutine that collects the current paging flow, so it can be cancelled when a
     * newer flow is emitted.
     */
    private var pollJob: Job? = null

    override fun observer() {
        viewModel.flowPoll.observe(this@CarZoomPollFragment) { flow ->
            pollJob?.cancel()
            pollJob = CoroutineScope(Dispatchers.Main).launch {
                // Cancelling the previous job stops collection of the earlier paging flow when a
                // new one arrives, so only the latest search feeds the adapter.
                flow.collectLatest {
                    (binding.rvPoll.adapter as CarZoomPollAdapter).submitData(it)
                }
            }
        }

        // Vote changes reported by the view model are applied to the loaded items in place,
        // without reloading the list.
        viewModel.pairVotedAboutPoll.observe(this) { _pairVoted ->
            invalidateVoted(_pairVoted.first, _pairVoted.second)
        }
    }


    private fun moveDetailPollResult(it: CarsuriPollDto) {
        findNavController().navigate(
            NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/carzoom/polls/${it.id}/result")
        )
    }

    private fun moveDetailPoll(it: CarsuriPollDto) {
        findNavController().navigate(
            NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/carzoom/polls/${it.id}")
        )
    }

    /**
     * When the user returns while the list is scrolled past its first item, the app bar is
     * collapsed without animation so the header matches the list.
     */
    override fun onResume() {
        super.onResume()

        if ((binding.rvPoll.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > 0) {
            binding.appBarLayout.setExpanded(false, false)
        }
    }

    /**
     * Walks the items loaded so far, sets isVoted on every item with a matching id, and redraws
     * that row. For example, id 7 at index 2 leads to notifyItemChanged(2). Items that are not
     * loaded yet are not touched.
     */
    fun invalidateVoted(id: Int, isVoted: Boolean) {
        val adapter = binding.rvPoll.adapter as CarZoomPollAdapter

        adapter.snapshot().items.forEachIndexed { index, item ->
            if (item.id == id) {
                item.isVoted = isVoted
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * After a 300 ms delay, and only while the parent's current item is 3, the badge is shown if
     * the first poll's id differs from the stored id. The id is -1 if the first item is not
     * loaded. When isInit is false the id is also stored, so the next check clears the badge. For
     * example, stored 10 and newest 12 shows the badge, and the stored value then becomes 12.
     */
    fun checkPollBadge(isInit: Boolean) {
        MainScope().launch {
            delay(300)

            (parentFragment as CarZoomFragment?)?.let { zoomFragment ->
                if (zoomFragment.currentItem == 3) {
                    val adapter = binding.rvPoll.adapter as CarZoomPollAdapter
                    if (adapter.itemCount > 0) {
                        // Badge shows while the newest poll differs from the last remembered one
                        val id = adapter.snapshot()[0]?.id ?: -1
                        activityViewModel.isShowBadgePoll = DevicePref.recentIdPoll != id

                        if (!isInit) DevicePref.recentIdPoll = id
                    }

                    // The parent's badges are refreshed whenever tab 3 is current, even when the
                    // list is empty.
                    zoomFragment.checkBadge(3, false)
                    zoomFragment.refreshBottomBadge()
                }
            }
        }
    }
}

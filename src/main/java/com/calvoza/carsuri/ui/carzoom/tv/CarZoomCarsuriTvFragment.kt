/*
 * Shows a searchable, paged list of TV video items inside a tabbed parent screen, with a
 * scroll-to-top button and a new-item badge. initialize sets up the list and listeners, then asks
 * the view model to refresh. Each paging flow the view model emits is collected into the adapter,
 * and the previous collection job is cancelled first. Tapping an item either opens the guide video
 * screen or records a hit and opens the item's link outside the app. A successful hit raises that
 * item's count in place.
 */
package com.calvoza.carsuri.ui.carzoom.tv

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.CarsuriTvDto
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomFragmentDirections
import com.calvoza.carsuri.ui.carzoom.CarZoomViewModel
import com.calvoza.carsuri.utill.DevicePref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCarZoomTvBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class CarZoomCarsuriTvFragment : BaseFragment<CarZoomViewModel, FragmentCarZoomTvBinding>(
    CarZoomViewModel::class.java, R.layout.fragment_car_zoom_tv, R.id.nav_main
){

    /**
     * The coroutine collecting the current paging flow; it is replaced for each new flow and
     * cancelled in onDestroyView.
     */
    private var carsuriTvJob: Job? = null

    override fun initialize() {
        setUpView()
        setListener()
        viewModel.refreshCarsuriTv()
    }

    private fun setUpView(){
        setUpAnimation()
        binding.rvCarsuriTv.layoutManager = LinearLayoutManager(context)
        val carsuriTvAdapter = CarZoomCarsuriTvAdapter(
            onClick = { position: Int, item: CarsuriTvDto ->
                if (position == 0){
                    val action = CarZoomFragmentDirections.actionCarZoomFragmentToGuideYouTubeVideoFragment()
                    findNavController().navigate(action)
                } else {
                    // The position goes with the request so the isSuccessCarsuriTvHit observer can
                    // find the same slot in the adapter snapshot.
                    viewModel.reqPostHitCarsuriTv(position, item.id)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.videoLink)))
                }
            }
        )
        binding.rvCarsuriTv.adapter = carsuriTvAdapter
        // This runs on every load state change, and each run calls checkTvBadge with isInit true,
        // which compares ids but never stores one.
        carsuriTvAdapter.addLoadStateListener {
            checkTvBadge(true)
            // A count of 1 is treated as empty because position 0 is handled apart from the
            // regular items. Both branches hide ivTop.
            if (carsuriTvAdapter.itemCount == 1){
                binding.tvEmpty.setVisibility(true)
                binding.ivTop.setVisibility(false)
            } else {
                binding.tvEmpty.setVisibility(false)
                binding.ivTop.setVisibility(false)
            }
        }
    }

    private fun setListener() {
        // Clearing the field reloads with a null keyword.
        binding.cetSearch.setActionClearTouch {
            reqCarsuriTv(null)
        }
        binding.cetSearch.setOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            reqCarsuriTv(binding.cetSearch.text)
        }
    }

    private fun reqCarsuriTv(keyword: String?) {
        // Nested scrolling is turned back on and the list jumps to the top, because the scroll
        // listener only turns it back on when scrolling stops at position 0.
        binding.rvCarsuriTv.isNestedScrollingEnabled = true
        binding.rvCarsuriTv.scrollToPosition(0)
        viewModel.reqGetCarsuriTv(keyword)
        (requireActivity() as MainActivity).hideKeyboard()
    }

    private fun setUpAnimation(){
        // There are two guards, isClicked and enableDoubleClick. The first tap sets both, and a
        // post 300 ms later clears both, so any tap inside that window returns early.
        val enableDoubleClick = AtomicBoolean(true)
        binding.ivTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (isClicked) return
                isClicked = true;
                if (enableDoubleClick.getAndSet(false)) {
                    view.postDelayed({
                        enableDoubleClick.set(true); isClicked = false
                    }, 300)
                } else {
                    return
                }
                view as AppCompatImageView
                Timber.e("ivTop")
                binding.appBarLayout.setExpanded(true, true)
                // The 250 ms delay lets the app bar expansion begin before the list jumps to
                // position 0 and nested scrolling is turned back on.
                Handler(Looper.getMainLooper()).postDelayed( {
                    binding.rvCarsuriTv.isNestedScrollingEnabled = true
                    binding.rvCarsuriTv.scrollToPosition(0)
                }, 250)
            }
        })

        binding.rvCarsuriTv.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = (binding.rvCarsuriTv.layoutManager as LinearLayoutManager)
                // If no item is completely visible, the call returns -1 and the button is hidden.
                // Past index 0, the button shows and nested scrolling is turned off until a reset.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0){
                    binding.ivTop.setVisibility(true)
                    if (binding.rvCarsuriTv.isNestedScrollingEnabled) binding.rvCarsuriTv.isNestedScrollingEnabled = false
                } else {
                    binding.ivTop.setVisibility(false)
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = (binding.rvCarsuriTv.layoutManager as LinearLayoutManager)
                val currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE && currentPosition == 0) {
                    // 스크롤이 멈췄을 때
                    binding.rvCarsuriTv.isNestedScrollingEnabled = true
                }
            }
        })
    }

    override fun observer() {
        viewModel.flowCarsuriTv.observe(this) { flow->
            carsuriTvJob?.cancel()
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            carsuriTvJob = CoroutineScope(Dispatchers.Main).launch {
                flow.collectLatest { data ->
                    (binding.rvCarsuriTv.adapter as CarZoomCarsuriTvAdapter).submitData(data)
                }
            }
        }
        viewModel.isSuccessCarsuriTvHit.observe(this){
            Timber.e(" >>>> isSuccessCarsuriTvHit observer in  ")
            if (it.first) {
                val adapter = binding.rvCarsuriTv.adapter as CarZoomCarsuriTvAdapter
                // The item is changed in place and redrawn only through notifyItemChanged; for
                // example, hitCount 5 becomes 6. A null slot or a null hitCount leaves the item
                // unchanged.
                val item = adapter.snapshot()[it.second]
                item?.run {
                    if (this.hitCount != null){
                        hitCount = this.hitCount!! + 1
                        adapter.notifyItemChanged(it.second)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        carsuriTvJob?.cancel()
        carsuriTvJob = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // When returning to a list already scrolled past its first item, the app bar is collapsed
        // without animation.
        val layoutManager = (binding.rvCarsuriTv.layoutManager as LinearLayoutManager)
        if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0){
            binding.appBarLayout.setExpanded(false, false)
        }
    }

    /**
     * After 300 ms, this acts only while the parent's currentItem is 2. Index 1 supplies the id
     * that is compared: a stored recentIdTv of 40 and a snapshot[1].id of 42 turn the badge on,
     * and with isInit false, 42 is then stored. An unloaded slot gives -1.
     */
    fun checkTvBadge(isInit: Boolean) {
        MainScope().launch {
            delay(300)
            if (parentFragment != null){
                val carZoomFragment = parentFragment as CarZoomFragment
                if (carZoomFragment.currentItem == 2)  {
                    val adapter = binding.rvCarsuriTv.adapter as CarZoomCarsuriTvAdapter
                    if (adapter.itemCount > 1){
                        var maxId = adapter.snapshot()[1]?.id ?: -1
                        activityViewModel.isShowBadgeTv = DevicePref.recentIdTv != maxId
                        if (!isInit) DevicePref.recentIdTv = maxId
                    }
                    // The parent refreshes its badges even when the list holds only the position-0
                    // entry.
                    carZoomFragment.checkBadge(2, false)
                    carZoomFragment.refreshBottomBadge()
                }
            }
        }
    }

}

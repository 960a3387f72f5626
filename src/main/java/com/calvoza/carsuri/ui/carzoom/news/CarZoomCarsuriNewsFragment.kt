/*
 * Shows a paged list of notices on one Car Zoom page and keeps the news badge in step with the
 * newest notice. initialize sets up the list and asks the view model to refresh. observer collects
 * each paging flow the view model publishes into the adapter, cancelling the previous collection
 * first. Every load-state change runs checkNewsBadge, which waits briefly and, only while the
 * parent pager shows page 4, compares the first notice's sequence with the stored one to set the
 * badge flag, then asks the parent to redraw its badges.
 */
package com.calvoza.carsuri.ui.carzoom.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.NoNotice
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomViewModel
import com.calvoza.carsuri.ui.webview.WebViewConstants
import com.calvoza.carsuri.utill.DevicePref
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCarZoomNewsBinding
import com.torlafen.carpro2.databinding.ItemCarZoomCarsuriNewsBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Car Zoom page 4: Carsuri news and notices; a tap opens the notice's web page.
 */
class CarZoomCarsuriNewsFragment : BaseFragment<CarZoomViewModel, FragmentCarZoomNewsBinding>(
    CarZoomViewModel::class.java, R.layout.fragment_car_zoom_news, R.id.nav_main
) {
    /**
     * A tap opens a page whose address is the notice URL followed by the item's sequence.
     */
    private val adapter = NewsAdapter { item ->
        (requireActivity() as MainActivity).moveWebViewFragment("${WebViewConstants.URL_NOTICE}/${item.sequence}")
    }

    override fun initialize() {
        binding.rvCarsuriNews.layoutManager = LinearLayoutManager(context)
        binding.rvCarsuriNews.adapter = adapter
        // Passes true, so load events only set the badge flag and never store the id as seen.
        adapter.addLoadStateListener { checkNewsBadge(true) }
        // The scroll-to-top button starts hidden.
        binding.ivTop.setVisibility(false)
        binding.ivTop.setOnClickListener { binding.rvCarsuriNews.scrollToPosition(0) }
        viewModel.refreshCarsuriNews()
    }

    /**
     * Holds the running collection so that a new flow replaces it instead of running next to it.
     */
    private var newsJob: Job? = null

    override fun observer() {
        viewModel.flowCarsuriNews.observe(this) { flow ->
            newsJob?.cancel()
            // collectLatest drops a submit that has not finished when a newer page set arrives.
            newsJob = lifecycleScope.launch { flow.collectLatest { adapter.submitData(it) } }
        }
    }

    /** Same as the other pages: page 4 marks the newest notice as seen unless this is the first load. */
    fun checkNewsBadge(isInit: Boolean) {
        MainScope().launch {
            // Waits 300 ms before reading the parent's page and the adapter.
            delay(300)
            // Stops without doing anything when the fragment is not inside a CarZoomFragment.
            val carZoomFragment = parentFragment as? CarZoomFragment ?: return@launch
            if (carZoomFragment.currentItem == 4) {
                if (adapter.itemCount > 0) {
                    // -1 is used when the first slot has not loaded yet. Example: with a stored id
                    // of 12 and a first notice of 15, the badge flag turns on.
                    val id = adapter.snapshot()[0]?.sequence ?: -1
                    activityViewModel.isShowBadgeNews = DevicePref.recentIdNews != id
                    // Only a call with false records the newest id as seen.
                    if (!isInit) DevicePref.recentIdNews = id
                }
                carZoomFragment.checkBadge(4, false)
                carZoomFragment.refreshBottomBadge()
            }
        }
    }

    private class NewsAdapter(val onClick: (NoNotice) -> Unit) :
        PagingDataAdapter<NoNotice, CarZoomCarsuriNewsViewHolder>(object : DiffUtil.ItemCallback<NoNotice>() {
            /**
             * Both checks compare whole items, so a change to any field counts as a new item.
             */
            override fun areItemsTheSame(oldItem: NoNotice, newItem: NoNotice) = oldItem == newItem
            override fun areContentsTheSame(oldItem: NoNotice, newItem: NoNotice) = oldItem == newItem
        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CarZoomCarsuriNewsViewHolder(
            ItemCarZoomCarsuriNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: CarZoomCarsuriNewsViewHolder, position: Int) {
            // Null items are placeholders and are left unbound.
            getItem(position)?.let { holder.init(it, onClick) }
        }
    }
}

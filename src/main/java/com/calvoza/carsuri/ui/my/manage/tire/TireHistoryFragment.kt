/*
 * Shows the user's tire history on two tabs, reservations and completed services, through a single
 * paged list. Choosing a tab asks AccountViewModel for that list. observer receives a Flow of
 * PagingData through LiveData and submits it to the one adapter. Load-state changes switch between
 * the empty text and the list. Row callbacks only show snackbar messages.
 */
package com.calvoza.carsuri.ui.my.manage.tire

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvoza.carsuri.common.data.OrderListDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.common.CustomTabHostView
import com.calvoza.carsuri.ui.my.AccountViewModel
import com.calvoza.carsuri.ui.my.HistoryViewHolder
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentTireHistoryBinding

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class TireHistoryFragment : BaseFragment<AccountViewModel, FragmentTireHistoryBinding>(
    AccountViewModel::class.java, R.layout.fragment_tire_history, R.id.nav_account
) {
    override fun initialize() {
        // The back icon calls the activity's back dispatcher, so it acts like the system back
        // action.
        binding.title.initToolbar(
            title = getString(R.string.title_tire_history),
            leftIcon = R.drawable.btn_back_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )
        initView()
    }

    private fun initView() {
        with(binding) {
            customTabHostView.setTab(
                arrayListOf(
                    getString(R.string.reservation_history),
                    getString(R.string.service_complete),
                ), CustomTabHostView.MODE.MODE_EQUALITY,
                object : CustomTabHostView.CustomTabHostViewListener {
                    override fun selectPosition(position: Int) {
                        // Position 0 requests the reservation history and 1 the completed
                        // services. Any other position is ignored.
                        when (position) {
                            0 -> viewModel.reqGetMyTireHistory()
                            1 -> viewModel.reqGetMyTireServiceComplete()
                            else -> {}
                        }
                    }
                }
            )

            //타이어 어댑터
            val tireAdapter = TireHistoryAdapter(onEventListener = object : HistoryViewHolder.OnEventListener{
                // Every callback casts item to OrderListDto, so an item of any other type throws
                // ClassCastException.
                override fun onItemClickListener(item: Any) {
                    //예약 상세
                    item as OrderListDto
                    binding.root.showSnackBar("예약 상세로 이동되어야 함")
                }
                override fun onReportClickListener(item: Any) {
                    //점검 리포트로 이동
                    item as OrderListDto
                    binding.root.showSnackBar("점검 리포트로 이동되어야 함")
                }
                override fun onWriteReviewClickListener(item: Any) {
                    //서비스 평가하기로 이동
                    item as OrderListDto
                    binding.root.showSnackBar("서비스 평가하기 이동되어야 함")
                }
                override fun onReadReviewClickListener(item: Any) {
                    //후기보기로 이동
                    item as OrderListDto
                    binding.root.showSnackBar("후기보기로 이동되어야 함")
                }
            })
            //목록이 비어 있으면 빈 화면 표시
            tireAdapter.addLoadStateListener {
                // This runs on every load-state change, including while a page is loading. For
                // example, a fresh submit starts at 0 items and shows the empty text, and a first
                // page of 3 rows then switches back to the list.
                if (tireAdapter.itemCount == 0) {
                    showEmpty()
                } else {
                    showList()
                }
            }
            // Both collectors in observer cast rvList.adapter to TireHistoryAdapter, which depends
            // on this assignment.
            rvList.adapter = tireAdapter
            rvList.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun observer() {
        // Each tab's stream submits to the same adapter, so the most recent PagingData replaces
        // whatever the other tab showed. Within one flow, collectLatest cancels the previous
        // submitData when newer data arrives.
        viewModel.flowTireHistory.observe(this) { flowList ->
            showList()
            lifecycleScope.launch {
                flowList.collectLatest { data ->
                    (binding.rvList.adapter as TireHistoryAdapter).submitData(data)
                }
            }
        }

        // This mirrors the history observer, fed by the completed-services request.
        viewModel.flowTireServiceComplete.observe(this){ flowList ->
            showList()
            lifecycleScope.launch {
                flowList.collectLatest { data ->
                    (binding.rvList.adapter as TireHistoryAdapter).submitData(data)
                }
            }
        }
    }


    /**
     * showList and showEmpty always set opposite visibilities, so only one of the list or the
     * empty text is visible.
     */
    private fun showList() {
        binding.tvEmpty.visibility = View.GONE
        binding.rvList.visibility = View.VISIBLE
    }

    private fun showEmpty() {
        binding.tvEmpty.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE
    }

}

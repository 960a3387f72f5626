/*
 * Shows the user's runoil reservation history as a paged list and lets them toggle it between the
 * full history and a list without cancelled reservations. initialize requests the full history,
 * and observer feeds each paging flow the view model publishes into RunoilHistoryAdapter. Tapping
 * a finished reservation stores its order number in viewModel.orderId, so onResume can re-request
 * that reservation's detail. The returned reserveDto, or a cancelled reservation sent back as a
 * fragment result, is then patched into the matching row in place.
 */
package com.calvoza.carsuri.ui.my.manage.runoil

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.ui.my.HistoryViewHolder
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentRunoilHistoryBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class RunoilHistoryFragment :
    BaseFragment<MoreViewModel, FragmentRunoilHistoryBinding>(
        MoreViewModel::class.java,
        R.layout.fragment_runoil_history,
        R.id.nav_main,
    ) {
    /**
     * Optional navigation arguments; a non-null reserveDto makes the screen open that
     * reservation's detail on its own.
     */
    private val args by navArgs<RunoilHistoryFragmentArgs>()

    override fun initialize() {
        binding.title.initToolbar(
            title = getString(R.string.title_reservation_history),
            leftIcon = R.drawable.btn_back_28,
            leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            },
        )

        initView()
        setListener()

        // Clears any kept order number, so onResume only re-requests a detail for a reservation
        // tapped from this list.
        viewModel.orderId = ""
        viewModel.reqGetMyRunoilHistory()
        args.reserveDto?.let {
            // Navigation is posted 300 ms later on the main looper rather than run inside
            // initialize; the detail opens on top of this list, so back returns to the history.
            Handler(Looper.getMainLooper()).postDelayed({
                val action = RunoilHistoryFragmentDirections.actionRunoilHistoryFragmentToDetailRunoilHistoryFragment(it)
                findNavController().navigate(action)
            }, 300L)
        }
    }

    private fun initView() {
        setUpRecyclerView()
        // Selected means the full history is shown; the toggle handler reads this flag to pick the
        // other list.
        binding.tvIncludeCancel.isSelected = true // 버튼 On 상태로 초기화
    }

    private fun setUpRecyclerView() {
        val adapter = RunoilHistoryAdapter(
            object : HistoryViewHolder.OnEventListener {
                // Only a FINISH reservation records its order number. Any other status leaves
                // viewModel.orderId as it was, so onResume's refresh depends on the last finished
                // item tapped.
                override fun onItemClickListener(item: Any) {
                    val reserveDto = item as ReserveDto
                    if (reserveDto.status == "FINISH") {
                        // A null orderNumber becomes an empty string, which onResume treats as
                        // nothing to refresh.
                        viewModel.orderId = (reserveDto.orderNumber ?: "").toString()
                    }
                    val action = RunoilHistoryFragmentDirections.actionRunoilHistoryFragmentToDetailRunoilHistoryFragment(reserveDto)
                    findNavController().navigate(action)
                }

                override fun onReportClickListener(item: Any) {
                    val reserveDto = item as ReserveDto
                    if (reserveDto.status == "FINISH") {
                        viewModel.orderId = (reserveDto.orderNumber ?: "").toString()
                    }
                    val url = "https://webview.app.example/webview/runoil/reserves/${reserveDto.orderNumber}/report"
                    val action = NavMainDirections.actionToWebviewFragment(url, "")
                    findNavController().navigate(action)
                }

                override fun onWriteReviewClickListener(item: Any) {
                    val reserveDto = item as ReserveDto
                    if (reserveDto.status == "FINISH") {
                        viewModel.orderId = (reserveDto.orderNumber ?: "").toString()
                    }
                    val url = "https://webview.app.example/webview/runoil/reserves/${reserveDto.orderNumber}/review-regist"
                    val action = NavMainDirections.actionToWebviewFragment(url, "")
                    findNavController().navigate(action)
                }

                override fun onReadReviewClickListener(item: Any) {
                    val reserveDto = item as ReserveDto
                    // Reading a review clears the order number, so returning from the web page
                    // skips the detail reload.
                    viewModel.orderId = ""
                    val url = "https://webview.app.example/webview/runoil/reserves/${reserveDto.orderNumber}/review"
                    val action = NavMainDirections.actionToWebviewFragment(url, "")
                    findNavController().navigate(action)
                }
            },
        )

        // Runs on every load-state change; when a load ends with zero items, the empty message
        // replaces the list.
        adapter.addLoadStateListener { state ->
            if (adapter.itemCount == 0) showEmpty() else showList()
        }

        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(context)
    }

    private fun setListener() {
        // The result bundle carries the reservation under "cancelReserveDto". API 33 and above use
        // the typed getParcelable; older versions cast the untyped result. A missing or
        // wrong-typed value yields null and nothing is updated.
        setFragmentResultListener("RUN_OIL_HISTORY_FRAGMENT") { key, bundle ->
            val reserveDto: ReserveDto? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("cancelReserveDto", ReserveDto::class.java)
            } else {
                bundle.getParcelable("cancelReserveDto") as? ReserveDto
            }
            reserveDto?.let { updateItem(it) }
        }

        // The imported isClicked flag and the listener's own AtomicBoolean both have to be free
        // before a tap counts. Both are reset 300 ms later, so a burst of taps sends one request.
        binding.tvIncludeCancel.setOnClickListener(object : View.OnClickListener {
            // 중복 처리 방지 (여러번 클릭 시 첫 클릭 시점만 먼저 onClick메서드로 받고 이 외는 버림 : 300ms 부여)
            private val ab = AtomicBoolean(true)

            override fun onClick(view: View?) {
                if (!isClicked) {
                    isClicked = true
                    if (ab.getAndSet(false)) {
                        view?.postDelayed(
                            {
                                ab.set(true)
                                isClicked = false
                            },
                            300L,
                        )

                        val tvView = view as AppCompatTextView
                        // With the full history shown (selected), a tap asks for the list without
                        // cancelled reservations; otherwise it asks for the full history. The
                        // observers then flip isSelected to match the list that arrives.
                        if (binding.tvIncludeCancel.isSelected) {
                            viewModel.reqGetMyRunoilServiceExpectCancel()
                        } else {
                            viewModel.reqGetMyRunoilHistory()
                        }
                    }
                }
            }
        })
    }

    override fun observer() {
        // Each emission is a new paging flow. It scrolls to the top, marks the toggle as showing
        // the full history, and launches a collector that submits every PagingData to the adapter.
        viewModel.flowRunoilHistory.observe(this) { flow ->
            binding.rvList.smoothScrollToPosition(0)
            binding.tvIncludeCancel.isSelected = true
            showList()
            lifecycleScope.launch {
                flow.collectLatest {
                    (binding.rvList.adapter as RunoilHistoryAdapter).submitData(it)
                }
            }
        }

        // Same flow handling as above, but the toggle is turned off because cancelled reservations
        // are left out.
        viewModel.flowRunoilServiceExpectCancel.observe(this) { flow ->
            binding.rvList.smoothScrollToPosition(0)
            binding.tvIncludeCancel.isSelected = false // 버튼 Off
            showList()
            lifecycleScope.launch {
                flow.collectLatest {
                    (binding.rvList.adapter as RunoilHistoryAdapter).submitData(it)
                }
            }
        }

        // Receives a single reservation and clears orderId first, so the next onResume does not
        // request the same detail again.
        viewModel.reserveDto.observe(this) { reserveDto ->
            viewModel.orderId = ""
            updateItem(reserveDto)
        }
    }

    /**
     * The list state uses a gray background for both the content area and the toggle row.
     */
    private fun showList() {
        binding.tvEmpty.visibility = View.GONE
        binding.rvList.visibility = View.VISIBLE
        context?.let {
            binding.rlContents.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.gray_gray7,
                ),
            )
            binding.tvIncludeCancel.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.gray_gray7,
                ),
            )
        }
    }

    /**
     * The empty state switches both backgrounds to white.
     */
    private fun showEmpty() {
        binding.tvEmpty.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE
        context?.let {
            binding.rlContents.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.primary_white,
                ),
            )
            binding.tvIncludeCancel.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    R.color.primary_white,
                ),
            )
        }
    }

    /**
     * Scans the adapter's current snapshot and patches every item with the same orderNumber.
     * toMutableList copies only the list, so changeData acts on the item object the adapter holds,
     * and notifyItemChanged rebinds that row. With two matches at indexes 1 and 4, both rows are
     * changed and redrawn.
     */
    private fun updateItem(reserveDto: ReserveDto) {
        val adapter = binding.rvList.adapter as RunoilHistoryAdapter
        for ((index, item) in adapter.snapshot().items.withIndex()) {
            if (item.orderNumber == reserveDto.orderNumber) {
                adapter.snapshot().toMutableList()[index]?.changeData(reserveDto)
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // 저장된 주문번호가 있으면 해당 예약 상세를 다시 조회
        if (viewModel.orderId.isNotEmpty()) {
            viewModel.reqGetDetailRunoilHistory(viewModel.orderId)
        }
    }

    // 멤버정보 새로고침
    override fun onDestroy() {
        // Asks the view model to reload member information with isRefresh set before the fragment
        // is destroyed.
        viewModel?.reqGetMemberInfo(isRefresh = true)
        super.onDestroy()
    }
}

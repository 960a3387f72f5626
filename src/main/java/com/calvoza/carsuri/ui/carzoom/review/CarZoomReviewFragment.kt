package com.calvoza.carsuri.ui.carzoom.review

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.ExampleReviewDto
import com.calvoza.carsuri.common.data.ExteriorRepairReviewObject
import com.calvoza.carsuri.common.data.ListRes
import com.calvoza.carsuri.common.data.ReviewSortType
import com.calvoza.carsuri.common.data.RunoilReviewObject
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.data.ViewCarInfo
import com.calvoza.carsuri.common.data.ViewCarType
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.carzoom.CarZoomViewModel
import com.calvoza.carsuri.ui.custom.common.FilterItemView
import com.calvoza.carsuri.ui.popup.CheckListPopupDialog
import com.calvoza.carsuri.utill.Constants
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCarZoomReviewBinding
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class CarZoomReviewFragment : BaseFragment<CarZoomViewModel, FragmentCarZoomReviewBinding>(
    CarZoomViewModel::class.java,
    R.layout.fragment_car_zoom_review,
    R.id.nav_main
) {
    private var runoilReviewJob: Job? = null
    private var exteriorRepairReviewJob: Job? = null

    override fun observer() {

        // 주유 후기
        viewModel.flowRunoilReview.observe(this) { flow ->
            runoilReviewJob?.cancel()
            runoilReviewJob = viewLifecycleOwner.lifecycleScope.launch {
                flow.collectLatest { data ->
                    val adapter = binding.rvReview.adapter
                    if(adapter is CarZoomRunoilReviewAdapter) {
                        adapter.submitData(data)
                    }
                }
            }
        }

        // 튜닝 후기
        viewModel.flowExteriorRepairReview.observe(this) { flow ->
            exteriorRepairReviewJob?.cancel()
            exteriorRepairReviewJob = viewLifecycleOwner.lifecycleScope.launch {
                flow.collectLatest { data ->
                    val adapter = binding.rvReview.adapter
                    if(adapter is CarZoomExteriorRepairReviewAdapter) {
                        adapter.submitData(data)
                    }
                }
            }
        }

        // 마이카 차량 필터
        viewModel.liveDataFilterReview.observe(this) { _filterReview ->
            binding.llFilter.removeAllViews()
            // Every selected entry triggers its own review request, so more than one selected item
            // means several requests in a row.
            _filterReview.forEach {
                addFilterItemView(it)
                if(it.isSelected) {
                    reqGetReviewByCarModel(it)
                }
            }

            // 선택된 차량 앞까지의
            // 각각의 FilterItemView 너비값을 더한 scrollX
            // View.post를 써서 모든 FilterItemView를 다 그린 뒤, 그 크기를 구하자.
            binding.llFilter.post {
                // Sum of widths of all FilterItemViews before the selected one, so the selected
                // chip scrolls to the left edge. Runs in post so children are measured; if none is
                // selected, scrollX is the full width of all chips.
                var scrollX = 0
                run loop@ {
                    binding.llFilter.children.forEach { child ->
                        if(child !is FilterItemView) return@forEach
                        Timber.e(">>><<<< ${child.selected()}")

                        if(child.selected()) {
                            // Returning from the labelled run block stops the whole forEach, not
                            // just this iteration.
                            return@loop
                        }
                        scrollX += child.width
                    }
                }
                binding.hsvFilter.smoothScrollTo(scrollX, 0)
            }
        }
    }

    private fun reqGetReviewByCarModel(item: ViewCarInfo) {
        // The ALL entry clears the car filter; any other entry filters both review kinds by its
        // id, wrapped in a list for the runoil request.
        if(item.type == ViewCarType.ALL) {
            viewModel.reqGetRunoilReview(null, "CREATED_DESC")
            viewModel.reqGetExteriorRepairReview(null, Constants.SORT_EXTERIOR_REPAIR_REVIEW_RECENT)
            return
        }

        viewModel.reqGetRunoilReview(listOf(item.id), "CREATED_DESC")
        viewModel.reqGetExteriorRepairReview(item.id, Constants.SORT_EXTERIOR_REPAIR_REVIEW_RECENT)
    }

    private fun addFilterItemView(viewCarInfo: ViewCarInfo) {
        activity?.let { activity ->
            val filterItemView = FilterItemView(activity)
            filterItemView.setUp(
                viewCarInfo,
                {
                    viewModel.changeSelectedItemFilter(viewCarInfo)
                },
                if((viewCarInfo.type == ViewCarType.ALL) || viewCarInfo.type == ViewCarType.REPRESENT_CAR) null else {
                        { _viewCarInfo ->
                            viewModel.removeItemFilter(_viewCarInfo)
                        }
                    }
            )

            binding.llFilter.addView(filterItemView)
        }
    }

    override fun initialize() {
        setUpView()
        setListener()
        setUpAnimation()
        showReviewByType(
            getString(R.string.runoil_review)
        )

        // The tab key decides which review list opens; a map without "runoil" or "exterior-repair"
        // keeps the runoil list set a few lines above without re-checking the toggle.
        val pairSelect = viewModel.pairCarZoomSelect.second as HashMap<String, Any>?
        when(pairSelect == null) {
            true -> {
                binding.toggleLayout.setChecked(getString(R.string.runoil_review))
                showReviewByType(
                    getString(R.string.runoil_review)
                )
                binding.rvReview.adapter?.notifyDataSetChanged()

            }

            false -> {
                when (pairSelect["tab"]) {
                    "runoil" -> {
                        binding.toggleLayout.setChecked(getString(R.string.runoil_review))
                        showReviewByType(
                            getString(R.string.runoil_review)
                        )
                        binding.rvReview.adapter?.notifyDataSetChanged()
                    }

                    "exterior-repair" -> {  // 튜닝
                        binding.toggleLayout.setChecked(getString(R.string.exterior_repair_review))
                        showReviewByType(getString(R.string.exterior_repair_review))
                        binding.rvReview.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    private fun setUpView() {
        activity?.let {
            viewModel.addFilter((it as MainActivity).activityViewModel.selectMyCar_2)
        }

        // 현재 리뷰 유형 선택
        val listToggle = ArrayList<Pair<String, () -> Unit>>()
        listToggle.add(Pair(getString(R.string.runoil_review)) {
            showReviewByType(
                getString(R.string.runoil_review)
            )
        })
        listToggle.add(Pair(getString(R.string.exterior_repair_review)) {
            showReviewByType(getString(R.string.exterior_repair_review))
        })
        binding.toggleLayout.initView(Gravity.TOP, listToggle)

        // 기존에 추가된 필터들 세팅
        viewModel.filterReview.forEach { item ->
            addFilterItemView(item)
        }
    }

    /**
     * reviewType을 기반으로 RecyclerView를 재설정한다.
     */
    private fun showReviewByType(type: String) {
        // Each branch replaces the layout manager and adapter, so switching tabs discards the
        // previous adapter and its paging state before refreshing.
        if (type == getString(R.string.runoil_review)) {
            binding.rvReview.layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (binding.rvReview.adapter?.getItemViewType(position)) {
                            0 -> {
                                // Item view type 0 spans both columns only while the first filter
                                // entry is selected; otherwise it takes one cell like any review.
                                // This must stay in step with gridItemDecoration and the empty
                                // check, which make the same assumption.
                                when (viewModel.filterReview[0].isSelected) {
                                    true -> 2
                                    false -> 1
                                }
                            }
                            1 -> 1
                            else -> -1
                        }
                    }
                }
            }

            // recyclerView Item 간 offset 설정
            binding.rvReview.removeItemDecoration(gridItemDecoration)
            binding.rvReview.addItemDecoration(gridItemDecoration)

            val runoilAdapter =
                CarZoomRunoilReviewAdapter(object : OnRunoilReviewListener {
                    override fun onItemClick(item: ExampleReviewDto) {
                        val uriString = "https://webview.review-service.example/webview/reviews/runoil/${item.orderNumber}"
                        findNavController().navigate(
                            NavMainDirections.actionToWebviewFragment(uriString)
                        )
                    }

                    override fun onSortClick(item: RunoilReviewObject) {
                        showPopupReviewSort(item.sort) { strSort ->
                            val adapter = binding.rvReview.adapter as CarZoomRunoilReviewAdapter
                            // The sort header is the first item of the paged snapshot; it is
                            // mutated in place and then rebound with notifyItemChanged(0). If the
                            // snapshot is still empty the null check skips both the sort change
                            // and the request.
                            val data = adapter.snapshot()[0]
                            data?.let {
                                when(strSort) {
                                    getString(R.string.sort_recent) -> {
                                        it.sort = ReviewSortType.RECENT
                                        // Re-sorting always requests with a null car filter,
                                        // whatever filter chip is selected.
                                        viewModel.reqGetRunoilReview(null, "CREATED_DESC") // CREATED_DESC : 최신 순
                                    }

                                    getString(R.string.sort_ave_high) -> {
                                        it.sort = ReviewSortType.AVE_HIGH
                                        viewModel.reqGetRunoilReview(null, "MARK_DESC") // MARK_DESC : 평점 높은 순
                                    }

                                    getString(R.string.sort_ave_low) -> {
                                        it.sort = ReviewSortType.AVE_LOW
                                        viewModel.reqGetRunoilReview(null, "MARK_ASC") // MARK_ASC : 평점 낮은 순
                                    }
                                }

                                adapter.notifyItemChanged(0)
                            }
                        }
                    }
                })

            binding.rvReview.adapter = runoilAdapter
            runoilAdapter.addLoadStateListener {
                checkReviewBadge()

                // 표시할 리뷰가 없으면 빈 화면 문구를 보여줌
                if(viewModel.filterReview[0].isSelected && runoilAdapter.itemCount == 1 ||
                    !viewModel.filterReview[0].isSelected && runoilAdapter.itemCount == 0) {
                    binding.tvEmpty.setVisibility(true)
                    binding.ivTop.setVisibility(false)
                }
                else {
                    binding.tvEmpty.setVisibility(false)
                    binding.ivTop.setVisibility(false)
                }
            }
            viewModel.refreshRunoilReview()
        }

        else if (type == getString(R.string.tire_review)) {
            binding.rvReview.layoutManager = GridLayoutManager(context, 2)
            val tireAdapter = CarZoomRunoilReviewAdapter(object : OnRunoilReviewListener {
                override fun onItemClick(item: ExampleReviewDto) {

                }

                override fun onSortClick(item: RunoilReviewObject) {

                }
            })

            binding.rvReview.adapter = tireAdapter
        }

        else if (type == getString(R.string.exterior_repair_review)) {
            binding.rvReview.layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (binding.rvReview.adapter?.getItemViewType(position)) {
                            0 -> {
                                when (viewModel.filterReview[0].isSelected) {
                                    true -> 2
                                    false -> 1
                                }
                            }
                            1 -> 1
                            else -> -1
                        }
                    }
                }
            }

            // recyclerView Item 간 offset 설정
            binding.rvReview.removeItemDecoration(gridItemDecoration)
            binding.rvReview.addItemDecoration(gridItemDecoration)

            val exteriorRepairAdapter = CarZoomExteriorRepairReviewAdapter(object : OnExteriorRepairReviewListener {
                override fun onItemClick(item: ListRes) {
                    item.id?.let {
                        val uriString = "https://webview.review-service.example/webview/reviews/exterior-repair/$it"
                        findNavController().navigate(
                            NavMainDirections.actionToWebviewFragment(uriString)
                        )
                    }

                }

                override fun onSortClick(item: ExteriorRepairReviewObject) {
                    showPopupReviewSort(item.sort) { strSort ->
                        val adapter = binding.rvReview.adapter as CarZoomExteriorRepairReviewAdapter
                        val data = adapter.snapshot()[0]
                        data?.let {
                            when(strSort) {
                                getString(R.string.sort_recent) -> {
                                    it.sort = ReviewSortType.RECENT
                                    viewModel.reqGetExteriorRepairReview(
                                        null,
                                        Constants.SORT_EXTERIOR_REPAIR_REVIEW_RECENT
                                    ) // 최신 순
                                }

                                getString(R.string.sort_ave_high) -> {
                                    it.sort = ReviewSortType.AVE_HIGH
                                    viewModel.reqGetExteriorRepairReview(
                                        null,
                                        Constants.SORT_EXTERIOR_REPAIR_REVIEW_AVE_HIGH
                                    ) // 평점 높은 순
                                }

                                getString(R.string.sort_ave_low) -> {
                                    it.sort = ReviewSortType.AVE_LOW
                                    viewModel.reqGetExteriorRepairReview(
                                        null,
                                        Constants.SORT_EXTERIOR_REPAIR_REVIEW_AVE_LOW
                                    ) // 평점 낮은 순
                                }
                            }

                            adapter.notifyItemChanged(0)
                        }
                    }
                }
            })

            binding.rvReview.adapter = exteriorRepairAdapter
            exteriorRepairAdapter.addLoadStateListener {
                checkReviewBadge()

                // 표시할 리뷰가 없으면 빈 화면 문구를 보여줌
                if(viewModel.filterReview[0].isSelected && exteriorRepairAdapter.itemCount == 1 ||
                    !viewModel.filterReview[0].isSelected && exteriorRepairAdapter.itemCount == 0) {
                    binding.tvEmpty.setVisibility(true)
                    binding.ivTop.setVisibility(false)
                }
                else {
                    binding.tvEmpty.setVisibility(false)
                    binding.ivTop.setVisibility(false)
                }
            }
            viewModel.refreshExteriorRepairReview()
        }
    }

    private fun setListener() {
        binding.ivSearch.setOnClickListener(object : View.OnClickListener {
            private val ab = AtomicBoolean(true)

            override fun onClick(v: View?) {
                // isClicked is shared across click handlers, so one tap blocks other guarded
                // buttons too; both flags reset 300 ms later.
                if (isClicked) {
                    return
                } else {
                    isClicked = true
                }

                // The AtomicBoolean lets only the first tap within the 300 ms window navigate.
                if (ab.getAndSet(false)) {
                    v?.postDelayed(Runnable {
                        ab.set(true)
                        isClicked = false
                    }, 300)

                    val ivSearch = v as AppCompatImageView
                    findNavController().navigate(
                        NavMainDirections.actionToFindCar("")
                    )

                    return
                } else
                    return

            }
        })
    }

    private val gridItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val offset = 8f
            val dp = Util.convertDpToPixel(offset, view.context)
            val dp2 = Util.convertDpToPixel(20f, view.context)
            val position = parent.getChildAdapterPosition(view)
            val lanes = 2

            when (viewModel.filterReview[0].isSelected) {
                true -> {
                    // With the first filter selected, position 0 is a full-width item (span 2), so
                    // the grid pairs start at 1: odd positions are the left lane and get right
                    // padding, even ones the right lane. For dp = 8 each side of the gutter gets 4
                    // px-equivalent, rounded.
                    if(position !=0) {
                        when {
                            position % 2 == 1 -> {
                                outRect.right = (dp / 2).roundToInt()
                            }

                            else -> {
                                outRect.left = (dp / 2).roundToInt()
                            }
                        }
                        when {
                            // Vertical spacing applies only past three items; the first row (1, 2)
                            // gets bottom spacing only and the last two positions top only, so
                            // rows are 20dp apart with no extra space at the outer edges. With
                            // three or fewer items no vertical offset is set.
                            state.itemCount > 3 -> when (position) {
                                1, 2 -> {
                                    outRect.bottom = (dp2 / 2).roundToInt()
                                }

                                state.itemCount - 1, state.itemCount - 2 -> {
                                    outRect.top = (dp2 / 2).roundToInt()
                                }

                                else -> {
                                    outRect.top = (dp2 / 2).roundToInt()
                                    outRect.bottom = (dp2 / 2).roundToInt()
                                }
                            }
                        }
                    }
                }

                // Without the full-width item, lanes follow position parity directly: even is
                // left, odd is right.
                false -> {
                    when (position % lanes) {
                        0 -> {
                            outRect.right = (dp / 2).roundToInt()
                        }

                        else -> {
                            outRect.left = (dp / 2).roundToInt()
                        }
                    }
                    when {
                        // Same row rule shifted down by one: first row is 0 and 1, and at most two
                        // items get no vertical spacing.
                        state.itemCount > 2 -> when (position) {
                            0, 1 -> {
                                outRect.bottom = (dp2 / 2).roundToInt()
                            }

                            state.itemCount - 1, state.itemCount - 2 -> {
                                outRect.top = (dp2 / 2).roundToInt()
                            }

                            else -> {
                                outRect.top = (dp2 / 2).roundToInt()
                                outRect.bottom = (dp2 / 2).roundToInt()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setUpAnimation() {
        binding.ivTop.setOnClickListener(object : View.OnClickListener {
            private val ab = AtomicBoolean(true)

            override fun onClick(v: View?) {
                if (isClicked) {
                    return
                } else {
                    isClicked = true
                }

                if (ab.getAndSet(false)) {
                    v?.postDelayed(Runnable {
                        ab.set(true)
                        isClicked = false
                    }, 300)

                    val ivTop = v as AppCompatImageView
                    initScrollPosition()

                    return
                } else
                    return

            }
        })

        binding.rvReview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lm = binding.rvReview.layoutManager as GridLayoutManager
                val firstVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition()
                // Nested scrolling is turned back on only when scrolling stops with item 0 fully
                // visible, so the app bar can expand again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 스크롤 멈춘 상태
                    // 최상단에 도달한 것으로 판단하고 recyclerView scroll을 on으로 세팅
                    when (firstVisibleItemPosition) {
                        0 -> {
                            binding.rvReview.isNestedScrollingEnabled = true
                        }
                    }
                }
            }


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 그리드 아이템의 첫번째 완전히 보여지는 아이템 포지션
                val lm = binding.rvReview.layoutManager as GridLayoutManager
                val firstVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition()

                // 스크롤 포지션이 최상단이 아닌 상태이면 top 버튼 보여지고
                // 최상단인 경우는 안보임
                when {
                    firstVisibleItemPosition > 0 -> {
                        binding.ivTop.setVisibility(true)

                        // 최상단이 아니므로 recyclerView scroll을 off로 세팅
                        if(binding.rvReview.isNestedScrollingEnabled) {
                            binding.rvReview.isNestedScrollingEnabled = false
                        }
                    }

                    else -> {
                        binding.ivTop.setVisibility(false)
                    }
                }
            }
        })
    }

    fun initScrollPosition() {
        // 앱바를 펼친 뒤 목록을 맨 위로 스크롤
        binding.rvReview.post {
            binding.appBarLayout.setExpanded(true, true)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.rvReview.isNestedScrollingEnabled = true
                binding.rvReview.scrollToPosition(0)
            }, 100)
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding.rvReview.layoutManager is GridLayoutManager) {
            val lm = binding.rvReview.layoutManager as GridLayoutManager
            // 최상단이 아니면 앱바를 접힌 상태로 유지
            if (lm.findFirstCompletelyVisibleItemPosition() > 0) {
                binding.appBarLayout.setExpanded(false, false)
            }
        }
    }

    private fun showPopupReviewSort(reviewSortType: ReviewSortType, funcOnConfirm: (String) -> Unit) {
        val listSort = arrayListOf(
                StandardViewDto(getString(R.string.sort_recent), false),
                StandardViewDto(getString(R.string.sort_ave_high), false),
                StandardViewDto(getString(R.string.sort_ave_low), false),
        )

        val dialog = CheckListPopupDialog(requireContext())
        dialog.initView(
                getString(R.string.review_sort),
                "",
                listSort,
                Gravity.CENTER,
                when (reviewSortType) {
                    ReviewSortType.RECENT -> getString(R.string.sort_recent)
                    ReviewSortType.AVE_HIGH -> getString(R.string.sort_ave_high)
                    ReviewSortType.AVE_LOW -> getString(R.string.sort_ave_low)
                    else -> ""
                }
        ) { strSort ->
            dialog.dismissIfShowing()
            funcOnConfirm(strSort)
        }
        dialog.display()
    }

    fun checkReviewBadge() {
    }

    // 주유 후기
    interface OnRunoilReviewListener {
        fun onItemClick(item: ExampleReviewDto)
        fun onSortClick(item: RunoilReviewObject)
    }

    // 택 후기
    interface OnTireReviewListener {
        fun onItemClick(item: RunoilReviewObject)
        fun onSortClick(item: RunoilReviewObject)
    }

    // 튜닝 후기
    interface OnExteriorRepairReviewListener {
        fun onItemClick(item: ListRes)
        fun onSortClick(item: ExteriorRepairReviewObject)
    }

}

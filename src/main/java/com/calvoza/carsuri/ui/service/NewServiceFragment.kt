package com.calvoza.carsuri.ui.service

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.calvoza.carsuri.common.data.CarsuriEndPoint
import com.calvoza.carsuri.common.data.ExampleReviewDto
import com.calvoza.carsuri.common.data.ListRes
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.base.GridSpacingItemDecoration
import com.calvoza.carsuri.ui.carzoom.CarZoomViewModel
import com.calvoza.carsuri.ui.carzoom.review.CarZoomReviewFragment
import com.calvoza.carsuri.ui.custom.common.VerticalRatingBarView
import com.calvoza.carsuri.ui.service.servicetab.ExteriorRepairReviewAdapter
import com.calvoza.carsuri.ui.service.servicetab.RunoilReviewAdapter
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentNewServiceBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class NewServiceFragment :
    BaseFragment<ServiceViewModel, FragmentNewServiceBinding>(
        ServiceViewModel::class.java,
        R.layout.fragment_new_service,
        R.id.nav_main,
    ) {
    private val trackingService = TrackingService.INSTANCE
    /**
     * Two columns with 8dp between items and 28dp as the third spacing argument, both converted to
     * whole pixels for the current density.
     */
    private val reviewDecoration by lazy {
        val space = Util.convertDpToPixel(8f, requireContext()).roundToInt()
        val span = Util.convertDpToPixel(28f, requireContext()).roundToInt()
        GridSpacingItemDecoration(2, space, span)
    }

    /**
     * Three columns with no item spacing, using the same 28dp third argument as the review grid.
     */
    private val workProcedureDecoration by lazy {
        val span = Util.convertDpToPixel(28f, requireContext()).roundToInt()
        GridSpacingItemDecoration(3, 0, span)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The block repeats each time the view reaches STARTED, but it currently has no body to
        // run.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    override fun initialize() {
        setUpView()
        setListener()
        // Re-emitting the current choice makes its observer run again, which reloads that tab's
        // reviews and rebinds the more-reviews button.
        viewModel.refreshWhichReviewDidYouChoose()
    }

    private fun setUpView() {
        // A logged-in user with no selected car sees the register-car guide, while a logged-out
        // user sees the login guide; both reuse the same non-member layout.
        if (Util.isLogin()) {
            activityViewModel.selectMyCar_2?.let { carDto ->
                binding.clMember.setVisibility(true)
                binding.clNotMember.setVisibility(false)
                // These two texts are overwritten below by the composed maker-and-model name and
                // the year-prefixed detail name.
                binding.tvCarName.text = carDto.carDetail?.model?.koreanName
                binding.tvDetailCar.text = carDto.carDetail?.koreanName
                carDto.carDetail
                    ?.model
                    ?.classModel
                    ?.maker
                    ?.image
                    ?.let { imagePath ->
                        binding.ivMaker.displayImage(
                            binding.ivMaker,
                            imagePath,
                            isCenterCrop = true,
                        )
                    }
                // The guard tests classModel.koreanName, but the text uses maker.koreanName and
                // model.koreanName through !!, so a null maker or model with a non-null classModel
                // name throws here.
                binding.tvCarName.text =
                    if (carDto.carDetail?.model?.classModel?.koreanName == null) {
                        ""
                    } else {
                        "${carDto.carDetail!!.model!!.classModel!!.maker!!.koreanName} ${carDto.carDetail!!.model!!.koreanName}"
                    }
                // The model year is always shown; the detail name is appended only when present,
                // for example a carBirth of 2020 with no detail gives "2020년식".
                binding.tvDetailCar.text =
                    if (carDto.carDetail?.koreanName == null) {
                        "${carDto.carBirth}년식"
                    } else {
                        "${carDto.carBirth}년식 ${carDto.carDetail!!.koreanName}"
                    }
            } ?: run {
                binding.clMember.setVisibility(false)
                binding.clNotMember.setVisibility(true)
                binding.tvMainDescGuideLogin.text = getString(R.string.main_desc_non_register_car)
                binding.tvSubDescGuideLogin.text = getString(R.string.sub_desc_non_register_car)
                binding.ivGuideLogin.setOnSingleClickListener {
                    findNavController().navigate(NavMainDirections.actionToEditMyNewCarFragment())
                }
            }
        } else {
            binding.clMember.setVisibility(false)
            binding.clNotMember.setVisibility(true)
            binding.tvMainDescGuideLogin.text = getString(R.string.main_desc_guide_login)
            binding.tvSubDescGuideLogin.text = getString(R.string.sub_desc_guide_login)
            binding.ivGuideLogin.setOnSingleClickListener {
                findNavController().navigate(NavMainDirections.actionToLoginFragment())
            }
        }

        // The sort filter and review heading of the shared review header are not used on this
        // screen.
        binding.reviewInfo.tvSortFilter.setVisibility(false)
        binding.reviewInfo.tvCarsuriReview.setVisibility(false)
        // Each entry pairs an icon, a title and a subtitle with the action run on tap; the order
        // here is the order shown in the three-column grid.
        val workProcedureList =
            arrayListOf(
                Pair(
                    Triple(
                        R.drawable.ic_oil_40,
                        getString(R.string.main_desc_work_procedure_engine_oil),
                        getString(R.string.sub_desc_work_procedure_engine_oil),
                    ),
                    {
                        findNavController().navigate(
                            NavMainDirections.actionToWebviewFragment(
                                "https://webview.autocare.example/webview/reserve/work-process/engine_oil",
                            ),
                        )
                    },
                ),
                Pair(
                    Triple(
                        R.drawable.ic_battery_40,
                        getString(R.string.main_desc_work_procedure_battery),
                        getString(R.string.sub_desc_work_procedure_battery),
                    ),
                    {
                        findNavController().navigate(
                            NavMainDirections.actionToWebviewFragment(
                                "https://webview.autocare.example/webview/reserve/work-process/battery",
                            ),
                        )
                    },
                ),
                Pair(
                    Triple(
                        R.drawable.ic_tire_40,
                        getString(R.string.main_desc_work_procedure_tire),
                        getString(R.string.sub_desc_work_procedure_tire),
                    ),
                    {
                        findNavController().navigate(
                            NavMainDirections.actionToWebviewFragment(
                                "https://webview.autocare.example/webview/reserve/work-process/tire",
                            ),
                        )
                    },
                ),
                Pair(
                    Triple(
                        R.drawable.ic_new_premium_40,
                        getString(R.string.main_desc_work_procedure_inspection),
                        getString(R.string.sub_desc_work_procedure_inspection),
                    ),
                    {
                        findNavController().navigate(
                            NavMainDirections.actionToWebviewFragment(
                                "https://webview.autocare.example/webview/reserve/work-process/inspection",
                            ),
                        )
                    },
                ),
                Pair(
                    Triple(
                        R.drawable.ic_ev_40_n,
                        getString(R.string.main_desc_work_procedure_ev_inspection),
                        getString(R.string.sub_desc_work_procedure_ev_inspection),
                    ),
                    {
                        findNavController().navigate(
                            NavMainDirections.actionToWebviewFragment(
                                "https://webview.autocare.example/webview/reserve/work-process/ev_inspection",
                            ),
                        )
                    },
                ),
                Pair(
                    Triple(
                        R.drawable.ic_repair_40,
                        getString(R.string.main_desc_work_procedure_exterior_repair),
                        getString(R.string.sub_desc_work_procedure_exterior_repair),
                    ),
                    {
                        findNavController().navigate(
                            NavMainDirections.actionToWebviewFragment(
                                "https://webview.autocare.example/webview/reserve/work-process/exterior_repair",
                            ),
                        )
                    },
                ),
            )
        binding.rvWorkProcedure.adapter = ServiceWorkProcedureAdapter(workProcedureList)
        context?.let {
            binding.rvWorkProcedure.layoutManager = GridLayoutManager(it, 3)
            // onResume calls setUpView again, so the decoration is removed first to keep only one
            // copy of it on the grid.
            binding.rvWorkProcedure.removeItemDecoration(workProcedureDecoration)
            binding.rvWorkProcedure.addItemDecoration(workProcedureDecoration)
        }
        viewModel.reqGetBanner()
    }

    override fun onResume() {
        super.onResume()
        // The view is rebuilt on every resume, so login state or car changes made on other screens
        // are picked up when returning.
        setUpView()
        setMainBack()
    }

    private fun setListener() {
        binding.ivReservationEngineOil.setOnSingleClickListener {
            moveRunoilReservation()
        }
        binding.ivReservationBattery.setOnSingleClickListener {
            findNavController().navigate(
                NavMainDirections.actionToWebviewFragment(
                    CarsuriEndPoint.RESERVE_BATTERY.getEndPoint(),
                ),
            )
        }
        binding.ivReservationInspection.setOnSingleClickListener {
            findNavController().navigate(
                NavMainDirections.actionToWebviewFragment(
                    CarsuriEndPoint.RESERVE_INSPECTION.getEndPoint(),
                ),
            )
        }
        binding.ivReservationTire.setOnSingleClickListener {
            findNavController().navigate(
                NavMainDirections.actionToWebviewFragment(
                    CarsuriEndPoint.RESERVE_TIRE.getEndPoint(),
                ),
            )
        }
        binding.ivReservationExteriorRepair.setOnSingleClickListener {
            findNavController().navigate(
                NavMainDirections.actionToWebviewFragment(
                    CarsuriEndPoint.RESERVE_EXTERIOR_REPAIR.getEndPoint(),
                ),
            )
        }

        binding.tvHowToCheckTireSize.setOnSingleClickListener {
            findNavController().navigate(
                NavMainDirections.actionToWebviewFragment(
                    CarsuriEndPoint.HELP_SERVICE.getEndPoint(),
                ),
            )
        }

        binding.btnRunoilReview.setOnSingleClickListener {
            viewModel.setWhichReviewDidYouChoose(0)
        }

        binding.btnExteriorReapirReview.setOnSingleClickListener {
            viewModel.setWhichReviewDidYouChoose(2)
        }
    }

    // 오일 예약 페이지 이동
    fun moveRunoilReservation() {
        // The caller name is passed so MainActivity knows which screen started the oil
        // reservation.
        activity?.let {
            (it as MainActivity).checkRunoilReserve("ServiceTabFragment") // 오일 예약 페이지로 이동
        }
    }

    override fun observer() {
        // This mirrors the car section of setUpView for later car changes; when logged out it
        // changes nothing, and the logged-out guide set in setUpView remains.
        activityViewModel.selectMyCar.observe(viewLifecycleOwner) { myNewCarDto ->
            if (Util.isLogin()) {
                if (myNewCarDto != null) {
                    binding.clMember.setVisibility(true)
                    binding.clNotMember.setVisibility(false)
                    binding.tvCarName.text = myNewCarDto.carDetail?.model?.koreanName
                    binding.tvDetailCar.text = myNewCarDto.carDetail?.koreanName
                    myNewCarDto.carDetail
                        ?.model
                        ?.classModel
                        ?.maker
                        ?.image
                        ?.let { imagePath ->
                            binding.ivMaker.displayImage(binding.ivMaker, imagePath, isCenterCrop = true)
                        }
                    binding.tvCarName.text =
                        if (myNewCarDto.carDetail?.model?.classModel?.koreanName == null) {
                            ""
                        } else {
                            "${myNewCarDto.carDetail!!.model!!.classModel!!.maker!!
                                .koreanName} ${myNewCarDto.carDetail!!.model!!.koreanName}"
                        }
                    binding.tvDetailCar.text =
                        if (myNewCarDto.carDetail?.koreanName == null) {
                            "${myNewCarDto.carBirth}년식"
                        } else {
                            "${myNewCarDto.carBirth}년식 ${myNewCarDto.carDetail!!.koreanName}"
                        }
                } else {
                    binding.clMember.setVisibility(false)
                    binding.clNotMember.setVisibility(true)
                    binding.tvMainDescGuideLogin.text = getString(R.string.main_desc_non_register_car)
                    binding.tvSubDescGuideLogin.text = getString(R.string.sub_desc_non_register_car)
                    binding.ivGuideLogin.setOnSingleClickListener {
                        findNavController().navigate(NavMainDirections.actionToEditMyNewCarFragment())
                    }
                }
            }
        }

        // Value 0 selects the oil review tab, 1 leaves the current state untouched, and any other
        // value (2 from the exterior repair button) selects exterior repair.
        viewModel.whichReviewDidYouChoose.observe(this) {
            when (it) {
                0 -> {
                    binding.btnRunoilReview.isSelected = true
                    binding.btnTireReview.isSelected = false
                    binding.btnExteriorReapirReview.isSelected = false
                    binding.rvReview.layoutManager =
                        GridLayoutManager(context, 2)
                    binding.btnMoreReview.setOnSingleClickListener {
                        // "recent" is passed as the tab key for oil reviews; exterior repair
                        // passes an empty string instead.
                        actionMoreReview("recent")
                    }
                    viewModel.reqGetServiceTabReviewAve()
                }

                // 1은 별도 처리 없음
                1 -> {}

                else -> {
                    binding.btnRunoilReview.isSelected = false
                    binding.btnTireReview.isSelected = false
                    binding.btnExteriorReapirReview.isSelected = true
                    binding.rvReview.layoutManager =
                        GridLayoutManager(context, 2)
                    binding.btnMoreReview.setOnSingleClickListener {
                        actionMoreReview("")
                    }
                    viewModel.reqGetExteriorRepairReviews()
                }
            }
        }

        // A null average skips the summary, but the list request below still runs.
        viewModel.runoilReviewAve.observe(this) {
            it?.let {
                binding.reviewInfo.tvReviewAve.text = it.averageMarks.toString()
                binding.reviewInfo.reviewRatingbar.setRating(it.averageMarks)
                for (dto in it.markPercentageList) {
                    // Only marks 1 to 5 have a bar; any other mark in the list is ignored.
                    when (dto.mark) {
                        1 -> changeVerticalRating(binding.reviewInfo.verticalRating1, dto.percentage)
                        2 -> changeVerticalRating(binding.reviewInfo.verticalRating2, dto.percentage)
                        3 -> changeVerticalRating(binding.reviewInfo.verticalRating3, dto.percentage)
                        4 -> changeVerticalRating(binding.reviewInfo.verticalRating4, dto.percentage)
                        5 -> changeVerticalRating(binding.reviewInfo.verticalRating5, dto.percentage)
                    }
                }
            }
            // The review list is requested only after the average arrives, so the list always
            // follows the summary, even when the average is null.
            viewModel.reqGetServiceTabReview()
        }

        viewModel.runoilReview.observe(this) { listExampleReviewDto ->
            val adapter =
                RunoilReviewAdapter(
                    listExampleReviewDto,
                    object : CarZoomReviewFragment.OnRunoilReviewListener {
                        override fun onClickReview(item: ExampleReviewDto) {
                            actionMoreReview("recent")
                        }
                    },
                )
            binding.rvReview.adapter = adapter
            // Removing before adding keeps exactly one spacing decoration when the list is
            // reloaded; adding alone would stack the offsets on every emission.
            binding.rvReview.removeItemDecoration(reviewDecoration)
            binding.rvReview.addItemDecoration(reviewDecoration)
        }

        viewModel.exteriorRepairReviewsAve.observe(this) { res ->
            binding.root.post {
                res?.let {
                    binding.reviewInfo.tvReviewAve.text = it.marks.toString()
                    binding.reviewInfo.reviewRatingbar.setRating(it.marks)
                    for (dto in it.markPercentageList) {
                        when (dto.mark) {
                            1 -> changeVerticalRating(binding.reviewInfo.verticalRating1, dto.percentage)
                            2 -> changeVerticalRating(binding.reviewInfo.verticalRating2, dto.percentage)
                            3 -> changeVerticalRating(binding.reviewInfo.verticalRating3, dto.percentage)
                            4 -> changeVerticalRating(binding.reviewInfo.verticalRating4, dto.percentage)
                            5 -> changeVerticalRating(binding.reviewInfo.verticalRating5, dto.percentage)
                        }
                    }
                }
            }
        }

        viewModel.exteriorRepairReview.observe(this) { list ->
            val adapter =
                ExteriorRepairReviewAdapter(
                    list,
                    object : CarZoomReviewFragment.OnExteriorRepairReviewListener {
                        override fun onClickReview(item: ListRes) {
                            actionMoreReview("")
                        }
                    },
                )
            binding.rvReview.adapter = adapter
            binding.rvReview.removeItemDecoration(reviewDecoration)
            binding.rvReview.addItemDecoration(reviewDecoration)
        }

        viewModel.resBanner.observe(this) {
            binding.bannerView.setList(it)
        }
    }

    private fun changeVerticalRating(
        verticalRatingBar: VerticalRatingBarView,
        rating: Int,
    ) {
        // Posting defers the rating until the bar has been laid out, so a rating set right after
        // the view appears is not applied to a zero-size view.
        verticalRatingBar.post {
            verticalRatingBar.setVerticalRating(rating)
        }
    }

    private fun actionMoreReview(type: String) {
        val map = hashMapOf<String, String>()
        map["tab"] = type
        // The selection is stored on the CarZoomViewModel scoped to the nav_main graph, so the car
        // zoom screen reads it after the bottom nav switches to it; 0 is the first element of the
        // pair handed over.
        (findNavController()).getAnotherViewModel(R.id.nav_main,
            CarZoomViewModel::class.java).setPairCarZoomSelect(Pair(0, map))
        // The cast assumes the host context is MainActivity and throws otherwise.
        context?.let {
            (it as MainActivity).setSelectBottomNav(R.id.carZoomFragment)
        }
    }
}

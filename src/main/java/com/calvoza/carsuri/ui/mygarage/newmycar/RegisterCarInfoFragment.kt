/*
 * Shows a newly registered car as a staged, animated walkthrough: identity and trim, registration
 * and inspection records, specifications and tires, then maintenance guidance, recalls and a
 * service link. initialize fills every section from the MyCarNewInfoDto in the navigation
 * arguments up front. One animation chain then reveals the sections in order, each step starting
 * from the completion callback of the one before and scrolling the new section into view. The
 * chain stops when trim candidates exist and resumes through selectTrimProcess, either from the
 * defer choice or after the activity view model reports the chosen grade. Close, back and the
 * garage button all fetch the car again and navigate only once that result arrives.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.graphics.Rect
import android.text.Spannable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.calvoza.carsuri.common.data.MaintenanceGuidItemDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.extension.addDays
import com.calvoza.carsuri.common.extension.convertDate
import com.calvoza.carsuri.common.extension.convertFormat
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.fadeIn
import com.calvoza.carsuri.common.extension.fadeOut
import com.calvoza.carsuri.common.extension.getBetweenYearToToday
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isCurrentGraphNavMain
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.toCalendar
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.TypingTextView.TypingVo
import com.calvoza.carsuri.ui.mygarage.MyGarageViewModel
import com.calvoza.carsuri.utill.FontUtil
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentRegisterCarInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisterCarInfoFragment : BaseFragment<MyGarageViewModel, FragmentRegisterCarInfoBinding>(
    MyGarageViewModel::class.java,
    R.layout.fragment_register_car_info,
    R.id.nav_register_cars
) {

    /**
     * Whole years since first registration. It is computed in setUpRegisterCarInfo and read by
     * setUpIntroduceService, so it stays 0 when firstRegistAt is null or when the intro section is
     * built first.
     */
    private var betweenYear = 0
    /**
     * Starts as the navigation argument and is replaced by each selectGradeCar emission.
     * moveToMain and the service link dereference it with !!, so it must be non-null by the time
     * either runs.
     */
    var myCar: MyCarNewInfoDto? = null
    val trackingService = TrackingService.INSTANCE
    private val args: RegisterCarInfoFragmentArgs by navArgs()
    private var isMoveMain = false

    /**
     * Pause in milliseconds inserted before each animation step.
     */
    val durationAnimation = 100L
    /**
     * Duration in milliseconds of each smooth scroll that brings a new section into view.
     */
    val durationScrollAnimation = 1000L

    /**
     * First entry of the trim choices. The click handler matches on this exact text, so a
     * candidate whose koreanName equals it would be handled as deferring.
     */
    private val selectTrimLate = "나중에 선택"

    override fun initialize() {
        // The close icon and system back both route through moveToMain, so every exit refreshes
        // the car before leaving.
        initToolbar(
            binding.title, "", R.drawable.btn_close_28, null, null, null,
            {
                moveToMain()
            }
        )
        myCar = args.carInfo

        // Registered with the fragment as lifecycle owner, so the callback stops intercepting back
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    moveToMain()
                }
            })

        // Order matters here: setUpRegisterCarInfo sets betweenYear before setUpIntroduceService
        // writes it into its message. All content is filled here; the animation chain started
        // below only reveals and types it.
        setUpInquiryCarInfo()
        setUpRegisterCarInfo()
        setUpAddCarInfo()
        setUpIntroduceService()

        startAnimationByInquiryCarInfo()

        binding.btnMoveGarage.setOnSingleClickListener {
            moveToMain()
        }
    }

    /**
     * Requests the car by id and waits for selectMyCar before leaving. The observer publishes
     * REFRESH_MY_CAR_LIST with isRefreshMain set to true. It then navigates to the main graph
     * through the generated action, or replaces the graph with nav_main when isCurrentGraphNavMain
     * is false.
     */
    fun moveToMain() {
        activityViewModel.reqGetMyCar(myCar!!.id)
        activityViewModel.selectMyCar.observe(this) {
            setFragmentResult(
                "REFRESH_MY_CAR_LIST",
                bundleOf("isRefreshMain" to true)
            )
            if (findNavController().isCurrentGraphNavMain()) {
                val action =
                    com.calvoza.carsuri.ui.mygarage.newmycar.RegisterCarInfoFragmentDirections.actionRegisterCarInfoFragmentToNavMain()
                findNavController().navigate(action)
            } else {
                findNavController().setGraph(R.navigation.nav_main)
            }
            // Removes every observer this fragment holds on selectMyCar, so navigation runs for a
            // single emission. Each call to moveToMain registers a fresh observer.
            activityViewModel.selectMyCar.removeObservers(this)
        }
    }

    /**
     * Marks a field as having no collected value: fixed text, gray color and an alert icon at the
     * end.
     */
    private fun setNoData(view: AppCompatTextView) {
        with(view) {
            text = "수집된 정보가 없어요."
            setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_gray4))
            setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    requireContext(), R.drawable.alert_circle_r_16
                ), null
            )
        }
    }

    /**
     * Writes the value when it has text; null or empty falls back to setNoData.
     */
    private fun setData(view: AppCompatTextView, data: String?) {
        if (data.isNullOrEmpty().not()) {
            view.text = data
        } else {
            setNoData(view)
        }
    }

    private fun setUpInquiryCarInfo() {
        // The maker and model names are kept in locals because the headline at the end of this
        // method is built from them. A missing maker or model leaves an empty string and the view
        // text unchanged.
        val maker = myCar?.carDetail?.model?.classModel?.maker
        var makerKorName = ""
        maker?.let {
            makerKorName = it.koreanName
            binding.tvMaker.text = makerKorName
        }
        maker?.image?.let {
            binding.ivMaker.setVisibility(true)
            binding.root.displayImage(binding.ivMaker, it, true)
        }

        var modelKorName = ""
        myCar?.carDetail?.model?.koreanName?.let {
            modelKorName = it
            binding.tvModel.text = modelKorName
        }

        // A null birth year clears the label; otherwise the year is followed by the year-model
        // suffix.
        if (myCar?.carBirth == null) {
            binding.tvBirth.text = ""
        } else {
            binding.tvBirth.text = "${myCar?.carBirth} 년식"
        }

        myCar?.image?.let {
            binding.root.displayImage(binding.ivCarImage, it)
        }

        // The trim label prefers gradeName and falls back to the detail's koreanName. A
        // candidate's gradeName below can still override it.
        if (myCar?.carDetail?.gradeName == null) {
            binding.tvTrimPlus.text = myCar?.carDetail?.koreanName
        } else {
            binding.tvTrimPlus.text = myCar?.carDetail?.gradeName
        }

        // 선택된 트림 정보가 없을경우
        myCar?.searchIncompleteCars?.let { searchIncompleteCars ->

            // 해당 트림 치량이 남아있는지 유무
            if (searchIncompleteCars.isNotEmpty() && searchIncompleteCars.size > 0) {
                // Choices are the defer label first, then every candidate's koreanName in
                // candidate order.
                val list = arrayListOf<String>()
                list.add(selectTrimLate)
                searchIncompleteCars.forEach {
                    list.add(it.koreanName)
                }
                // When the first candidate has a non-empty gradeName, it replaces the label chosen
                // above.
                searchIncompleteCars[0].gradeName.let {
                    if (it.isNullOrEmpty().not()) {
                        binding.tvTrimPlus.text = searchIncompleteCars[0].gradeName
                    }
                }

                binding.cbvSelectTrim.init(
                    getString(R.string.car_manage_find_trim),
                    listOf(),
                    R.style.BodyB2Regular,
                    R.color.primary_gray2,
                    null,
                    Pair<ArrayList<String>, (String) -> Unit>(list) { click ->
                        if (click == selectTrimLate) {
                            // Deferring skips the grade request and resumes the animation chain at
                            // once.
                            selectTrimProcess()
                        } else {
                            binding.tvTrimPlus.setVisibility(true)
                            // Candidates are matched by name and the first match's id is sent, so
                            // duplicate names send the earliest candidate. This branch does not
                            // advance the chain; the selectGradeCar observer does that.
                            val carInfo = myCar?.searchIncompleteCars!!.filter {
                                it.koreanName == click
                            }

                            myCar?.let {
                                activityViewModel.reqPutMyCarGrade(it.id, carInfo[0].id)
                            }

                            binding.tvTrimPlus.text = click
                        }
                    }
                )
            }
        }

        // The headline bolds from index 0 through the length of "maker model", so only the names
        // are bold. For example, names of 2 and 3 characters give a span of 0 to 6.
        binding.cbvFountTrim.init(
            "${makerKorName} ${modelKorName} 차량을 운행하시네요!",
            listOf(
                TypingVo(
                    0,
                    "${makerKorName} ${modelKorName}".length,
                    R.font.font_bold,
                    null
                )
            ),
            R.style.BodyB2Regular,
            R.color.primary_black,
            0x1F699
        )
    }

    private fun setUpRegisterCarInfo() {

        binding.cbvConfirmByCarRegisterInfo.init(
            "차량의 등록정보를 확인해 볼게요.",
            listOf(),
            R.style.BodyB2Regular,
            R.color.primary_black,
            0x1F4D6
        )

        // The raw value is written first and then overwritten with the formatted date when
        // present. The else branch sets the no-data state for null.
        setData(binding.tvInitialRegister, myCar?.firstRegistAt)
        if (myCar?.firstRegistAt != null) {
            setData(
                binding.tvInitialRegister,
                myCar?.firstRegistAt?.convertFormat("%s년 %s월 %s일")
            )
        } else {
            setNoData(binding.tvInitialRegister)
        }

        // Without a last trade date, both the value and its title are removed from layout.
        if (myCar?.lastTradeDate == null) {
            binding.tvLastTradeDate.setVisibility(false)
            binding.tvLastTradeDateTitle.setVisibility(false)
        } else {
            // The value is shown together with its title; the section itself is revealed by its
            // animation.
            binding.tvLastTradeDate.visibility = View.VISIBLE
            binding.tvLastTradeDateTitle.setVisibility(true)
            setData(
                binding.tvLastTradeDate,
                myCar?.lastTradeDate?.convertFormat("%s년 %s월 %s일")
            )
        }

        // The range is gated on the start date only. A null end date leaves the text ending in "~
        // ".
        if (myCar?.inspection?.validityStartDate == null) {
            setNoData(binding.tvTermsValidation)
        } else {
            val start =
                myCar?.inspection?.validityStartDate?.convertFormat("%s년 %s월 %s일") ?: ""
            val end =
                myCar?.inspection?.validityEndDate?.convertFormat("%s년 %s월 %s일") ?: ""

            setData(binding.tvTermsValidation, "${start} ~ ${end}")
        }

        // Stays empty unless the history has entries. It later selects which inspection sentence
        // is typed.
        var finalInspectionDate = ""
        myCar?.inspection?.history?.let {
            if (it.isNotEmpty()) {
                finalInspectionDate = when {
                    it.size > 0 -> {
                        // Takes the last history entry as the final inspection.
                        it[it.size - 1].registrationDate.convertFormat("%s년 %s월 %s일")
                    }

                    else -> {
                        it.first().registrationDate.convertFormat("%s년 %s월 %s일")
                    }
                }
                setData(binding.tvFinalInspection, finalInspectionDate)
            } else {
                setNoData(binding.tvFinalInspection)
            }
        } ?: setNoData(binding.tvFinalInspection)

        // Mileage gets thousands separators from setPriceComma and a km suffix.
        if (myCar?.mileage == null) {
            setNoData(binding.tvMileage)
            binding.tvMileageInfo.setVisibility(false)
        } else {
            binding.tvMileageInfo.setVisibility(true)
            val mileage = myCar?.mileage?.setPriceComma() + "km"
            setData(binding.tvMileage, mileage)
        }

        myCar?.firstRegistAt?.let { firstRegistAt ->
            betweenYear = getBetweenYearToToday(firstRegistAt)

            val birth = firstRegistAt.convertFormat("%s년 %s월 %s일")
            val startStr = "내 차의 생일은 ${birth}\n벌써 "
            // start is the prefix length minus one, and the second span ends at end + 1. The bold
            // run therefore begins one position before the age digits and covers all of them; a
            // 2-digit age bolds 3 positions.
            val start = startStr.count() - 1
            val end = start + betweenYear.toString().count()

            // The first span starts at index 8 of the sentence and runs for the length of the
            // birth text.
            binding.cbvDescBirth.init(
                "내 차의 생일은 ${birth}\n" +
                        "벌써 ${betweenYear}살이에요!",
                listOf(
                    TypingVo(8, 8 + birth.count(), R.font.font_bold, null),
                    TypingVo(start, end + 1, R.font.font_bold, null)
                ),
                R.style.BodyB2Regular,
                R.color.primary_black,
                0x1F389
            )
        }

        // Both branches compute the next-inspection date the same way. validityEndDate is parsed
        // with yyyy-MM-dd, moved 30 days earlier and reformatted. A null end date gives an empty
        // string inside the sentence.
        if (finalInspectionDate.isNullOrEmpty().not()) {
            val validityEndDate =
                myCar?.inspection?.validityEndDate?.toCalendar("yyyy-MM-dd")
                    ?.addDays(-30)?.convertDate(
                        "yyyy년 MM월 dd일"
                    )
                        ?: ""
            val desc =
                "내차의 마지막 검사는 ${finalInspectionDate}이었어요. 다음 검사는 ${validityEndDate}부터 가능해요."

            // The first span starts at 12, the length of the fixed prefix before the final
            // inspection date. The second covers the next date by measuring the sentence up to and
            // including it.
            binding.cbvDescTermsValidation.init(
                desc,
                listOf(
                    TypingVo(
                        12,
                        12 + finalInspectionDate.count(),
                        R.font.font_bold,
                        null
                    ),
                    TypingVo(
                        ("내차의 마지막 검사는 ${finalInspectionDate}이었어요. 다음 검사는 ").count(),
                        ("내차의 마지막 검사는 ${finalInspectionDate}이었어요. 다음 검사는 ${validityEndDate}").count(),
                        R.font.font_bold,
                        null
                    )
                ),
                R.style.BodyB2Regular,
                R.color.primary_black,
                0x1F527
            )
        } else {
            val validityEndDate =
                myCar?.inspection?.validityEndDate?.toCalendar("yyyy-MM-dd")
                    ?.addDays(-30)?.convertDate(
                        "yyyy년 MM월 dd일"
                    )
                        ?: ""
            val desc = "다음 검사는 ${validityEndDate}부터 가능해요."

            // 7 is the length of the fixed prefix, so the span covers exactly the next date.
            binding.cbvDescTermsValidation.init(
                desc,
                listOf(
                    TypingVo(
                        7,
                        7 + validityEndDate.count(),
                        R.font.font_bold,
                        null
                    )
                ),
                R.style.BodyB2Regular,
                R.color.primary_black,
                0x1F527
            )
        }
    }


    /**
     * Runs from initialize and again after each selectGradeCar emission. For that reason, each
     * branch sets the visibility of every engine row both ways rather than relying on layout
     * defaults.
     */
    private fun setUpAddCarInfo() {

        binding.cbvGuideAddCarInfo.init(
            "차량의 추가정보를 확인해 볼게요.",
            listOf(),
            R.style.BodyB2Regular,
            R.color.primary_black,
            0x1F4D6
        )

        setData(binding.ctvUse, myCar?.specifications?.useType)
        setData(binding.ctvFuel, myCar?.specifications?.fuel)
        setData(binding.ctvEngineType, myCar?.specifications?.engineName)

        // Only the exact string ELECTRIC switches to the power layout. Engine type and
        // displacement rows are hidden and max output is shown, with 0 or null treated as no data.
        if (myCar?.carDetail?.powerSource == "ELECTRIC") {
            binding.tvEngineTypeTitle.setVisibility(false)
            binding.tvCcTitle.setVisibility(false)
            binding.ctvEngineType.setVisibility(false)
            binding.ctvCapacity.setVisibility(false)
            binding.tvMaxOutputTitle.visibility = View.VISIBLE
            binding.ctvMaxOutput.visibility = View.VISIBLE
            myCar?.specifications?.maxPower?.let {
                if (it == 0) {
                    setNoData(binding.ctvMaxOutput)
                } else {
                    setData(binding.ctvMaxOutput, "${it.setPriceComma()}마력")
                }
            } ?: run {
                setNoData(binding.ctvMaxOutput)
            }
        } else {
            binding.tvMaxOutputTitle.setVisibility(false)
            binding.ctvMaxOutput.setVisibility(false)
            binding.tvEngineTypeTitle.setVisibility(true)
            binding.tvCcTitle.setVisibility(true)
            // Shown directly; the section itself is revealed by its animation.
            binding.ctvEngineType.visibility = View.VISIBLE
            binding.ctvCapacity.visibility = View.VISIBLE
            // Displacement is shown with separators and a cc suffix; null gives the no-data state.
            myCar?.specifications?.cc?.let {
                setData(binding.ctvCapacity, "${it.setPriceComma()}cc")
            } ?: run {
                setNoData(binding.ctvCapacity)
            }
        }

        setData(binding.ctvFrontTire, myCar?.specifications?.frontTireSize)
        setData(binding.ctvBackTire, myCar?.specifications?.rearTireSize)

        // The tire guide text depends on both sizes being missing; a single present size counts as
        // having data.
        if (myCar?.specifications?.frontTireSize == null && myCar?.specifications?.rearTireSize == null) {
            binding.cbvGuideTire.init(
                "수집된 타이어 정보가 없네요.\n하지만 차량관리에서 장착 타이어 등록이 가능해요!",
                listOf(),
                R.style.BodyB2Regular,
                R.color.primary_black,
                0x1F6DE
            )

            context?.let { ctx ->
                val visibleText = binding.tvTireTip.text as Spannable
                FontUtil.setFont(ctx, R.font.font_bold, visibleText, 0, 3)
                visibleText.setColorSpan(ctx, R.color.primary_main, 0, 3)
            }
        } else {
            binding.cbvGuideTire.init(
                "타이어 교체이력이 있다면 다를 수 있어요!",
                listOf(),
                R.style.BodyB2Regular,
                R.color.primary_black,
                0x1F6DE
            )
        }

        binding.cbvGuideExchangeTire.init(
            "타이어는 보통 10,000km 또는 1년 중 먼저 도달하는 조건에 맞춰 위치교환하는 것을 추천해요!",
            listOf(),
            R.style.BodyB2Regular,
            R.color.primary_black,
            0x1F44D
        )

    }

    private fun setUpIntroduceService() {

        // Uses betweenYear from setUpRegisterCarInfo, which must have run first for the year count
        // to be filled.
        binding.cbvIntroduceService.init(
            "운행한지 ${betweenYear}년차에 접어들었다면\n" +
                    "아래 정비서비스를 이용해 보세요.",
            listOf(),
            R.style.BodyB2Regular,
            R.color.primary_black,
            0x1F527
        )

        binding.tvCheckBelowItem.text = "아래 항목을 점검해 보세요!"
        // Items are copied into a new list for the adapter. With no guide data, no adapter is set
        // here and any earlier one stays.
        myCar?.maintenanceGuids?.items?.let {
            val list = arrayListOf<MaintenanceGuidItemDto>()
            list.addAll(it)
            binding.rvInspection.adapter =
                com.calvoza.carsuri.ui.mygarage.newmycar.RegisterCarInspectionAdapter(
                    list
                )

            // This method runs again after a grade is chosen, so the spacing decoration is added
            // only when none exists. That keeps the 16dp bottom gap from being applied twice.
            if (binding.rvInspection.itemDecorationCount == 0) {
                binding.rvInspection.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Without a context, the bottom offset keeps the value left by the default
                        // implementation.
                        context?.let {
                            outRect.bottom = Util.convertDpToPixel(16f, it).toInt()
                        }
                    }
                })
            }
        }

        binding.cbvIntroduceServiceMore.init(
            "고객님을 위한 다양한 출장정비 서비스가 있어요! 바로 확인해 보실래요?",
            listOf(),
            R.style.BodyB2Regular,
            R.color.primary_black,
            null,
            null,
            Pair<String, () -> Unit>("오토핏 출장서비스 자세히 보기") {
                // Same fetch-then-navigate pattern as moveToMain, but without the refresh result.
                // Which web view destination is used depends on whether the main graph is current.
                activityViewModel.reqGetMyCar(myCar!!.id)
                activityViewModel.selectMyCar.observe(this) {
                    if (findNavController().isCurrentGraphNavMain()) {
                        val action =
                            NavMainDirections.actionToWebviewFragment("https://webview.autofit.example/webview/board/service-intro")
                        findNavController().navigate(action)
                    } else {
                        val action =
                            com.calvoza.carsuri.ui.mygarage.newmycar.RegisterCarInfoFragmentDirections.actionRegisterCarInfoFragmentToCustomWebviewFragment(
                                "https://webview.autofit.example/webview/board/service-intro"
                            )
                        findNavController().navigate(action)
                    }
                    activityViewModel.selectMyCar.removeObservers(this)
                }

            }
        )

        // The recall line is set only when there is at least one recall.
        myCar?.recalls?.let { lists ->
            if (lists.isNotEmpty()) {
                val count = "${lists.size}건의 리콜정보"
                binding.tvRecallInfo.text =
                    "총  ${count} 가 있네요. 차량 등록 후 \"내차고\" 메뉴에서 리콜정보를 확인해 보세요!"
                val recallText = binding.tvRecallInfo.text as Spannable
                // The text starts with one character and two spaces, so the span from 2 to count
                // length + 3 covers the second space and ends right after the count text. For
                // example, a count string of 8 characters gives 2 to 11.
                FontUtil.setFont(
                    binding.root.context,
                    R.font.font_bold,
                    recallText,
                    2,
                    (count.count()) + 2 + 1
                )
                recallText.setColorSpan(
                    binding.root.context,
                    R.color.primary_main,
                    2,
                    (count.count()) + 2 + 1
                )


            }
        }
    }

    /**
     * First step of the chain: fade in the basic section, pause, then type the trim headline.
     * After that it either continues, or shows the selector and waits until selectTrimProcess
     * runs.
     */
    private fun startAnimationByInquiryCarInfo() {
        binding.clSectionBasicCar.fadeIn {
            // The coroutine runs on the main dispatcher because every step touches views.
            CoroutineScope(Dispatchers.Main).launch {
                delay(durationAnimation)
                binding.cbvFountTrim.startAnimation {
                    // 트림 선택이 필요하면 선택 후 다음 단계 진행
                    if (myCar?.searchIncompleteCars.isNullOrEmpty()) {
                        startAnimationByRegisterCarInfo()
                    } else {
                        binding.cbvSelectTrim.setVisibility(true)
                        binding.cbvSelectTrim.startAnimation { }
                    }
                }
            }
        }
    }

    /**
     * Reveals the registration section, then posts the scroll so it runs after layout, when
     * section heights are measured. smoothScrollBy moves by the summed heights relative to the
     * current position over durationScrollAnimation.
     */
    fun startAnimationByRegisterCarInfo() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(durationAnimation)

            binding.clRegisterCarInfo.setVisibility(true)
            binding.clRegisterCarInfo.post(Runnable {
                binding.scrollView.smoothScrollBy(
                    0,
                    binding.clSectionBasicCar.height + binding.clRegisterCarInfo.height,
                    durationScrollAnimation.toInt()
                )
                MainScope().launch {
                    delay(durationAnimation)
                    // Finishing the typed message is what hands off to the next section.
                    binding.cbvConfirmByCarRegisterInfo.startAnimation {
                        startAnimationByAddCarInfo()
                    }
                }
            })
        }
    }

    fun startAnimationByAddCarInfo() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(durationAnimation)

            val isShowTip =
                myCar?.specifications?.frontTireSize == null && myCar?.specifications?.rearTireSize == null
            // With no tire sizes, the tip and icon are set INVISIBLE so they keep their space and
            // can fade in later. Otherwise GONE removes them from layout.
            binding.ivTire.visibility = if (isShowTip) View.INVISIBLE else View.GONE
            binding.tvTireTip.visibility = if (isShowTip) View.INVISIBLE else View.GONE

            binding.clAddCarInfo.setVisibility(true)
            binding.clAddCarInfo.post(Runnable {
                binding.scrollView.smoothScrollBy(
                    0,
                    binding.clSectionBasicCar.height + binding.clRegisterCarInfo.height + binding.clAddCarInfo.height,
                    durationScrollAnimation.toInt()
                )
                MainScope().launch {
                    delay(durationAnimation)
                    binding.cbvGuideAddCarInfo.startAnimation {
                        startAnimationByTire(isShowTip)
                    }
                }
            })
        }
    }

    /**
     * Both branches fade in the two tire rows and type the tire guide in sequence. With the tip,
     * the tip fades in alongside the icon and the icon's completion continues the chain. Without
     * it, the chain goes straight to the exchange guide. Either way it ends in
     * startAnimationByIntroduceService.
     */
    fun startAnimationByTire(isShowTire: Boolean) {
        if (isShowTire) {
            binding.ctvFrontTire.fadeIn {
                binding.ctvBackTire.fadeIn {
                    binding.cbvGuideTire.setVisibility(true)
                    binding.cbvGuideTire.fadeIn {
                        binding.cbvGuideTire.startAnimation {
                            binding.tvTireTip.fadeIn {

                            }
                            binding.ivTire.fadeIn {
                                binding.cbvGuideExchangeTire.fadeIn {
                                    binding.cbvGuideExchangeTire.startAnimation {
                                        // 출장 정비 서비스 시작
                                        startAnimationByIntroduceService()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            binding.ctvFrontTire.fadeIn {
                binding.ctvBackTire.fadeIn {
                    binding.cbvGuideTire.setVisibility(true)
                    binding.cbvGuideTire.fadeIn {
                        binding.cbvGuideTire.startAnimation {
                            binding.cbvGuideExchangeTire.fadeIn {
                                binding.cbvGuideExchangeTire.startAnimation {
                                    // 출장 정비 서비스 시작
                                    startAnimationByIntroduceService()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Last step of the chain. The scroll distance also adds clRecalled's height so the recall area
     * comes into view. The more-info message is typed after the intro and ends the chain.
     */
    private fun startAnimationByIntroduceService() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(durationAnimation)

            binding.clIntroduceService.setVisibility(true)
            binding.clIntroduceService.post(Runnable {
                binding.scrollView.smoothScrollBy(
                    0,
                    binding.clSectionBasicCar.height + binding.clRegisterCarInfo.height + binding.clAddCarInfo.height + binding.clIntroduceService.height + binding.clRecalled.height,
                    durationScrollAnimation.toInt()
                )
                MainScope().launch {
                    delay(durationAnimation)
                    binding.cbvIntroduceService.startAnimation {
                        binding.cbvIntroduceServiceMore.startAnimation { }
                    }
                }
            })
        }
    }

    /**
     * Shared resume point after the trim selector: shows the trim label, fades out the selector
     * and, after a pause, continues at the registration section. It runs for the defer choice and
     * after each selectGradeCar emission.
     */
    private fun selectTrimProcess() {
        binding.tvTrimPlus.fadeIn()
        binding.cbvSelectTrim.fadeOut {
            CoroutineScope(Dispatchers.Main).launch {
                delay(durationAnimation)
                startAnimationByRegisterCarInfo()
            }
        }
    }

    /**
     * Each selected grade replaces myCar and rebuilds the specification and service sections. The
     * inquiry and registration sections keep the data they were first filled with.
     */
    override fun observer() {

        activityViewModel.selectGradeCar.observe(this) {
            myCar = it

            setUpAddCarInfo()
            setUpIntroduceService()

            selectTrimProcess()
        }
    }
}

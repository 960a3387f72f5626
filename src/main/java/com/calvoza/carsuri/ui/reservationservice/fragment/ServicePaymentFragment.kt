package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spannable
import android.view.Gravity
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.data.PaymentDTO
import com.calvoza.carsuri.common.data.ProductInformationWhenType
import com.calvoza.carsuri.common.data.ReservationDateDto
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setColorSpan
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setPriceComma
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.common.service.ServicePurchaseTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.reservation.ColumnTextView
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.ui.reservationservice.PaymentViewModel
import com.calvoza.carsuri.ui.reservationservice.adapter.PaymentAdapter
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentServicePaymentBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

class ServicePaymentFragment :
    BaseFragment<PaymentViewModel, FragmentServicePaymentBinding>(
        PaymentViewModel::class.java,
        R.layout.fragment_service_payment,
        R.id.nav_reservation
    ) {
    private val args by navArgs<ServicePaymentFragmentArgs>()
    private val trackingService: TrackingService = TrackingService.INSTANCE
    private lateinit var typeIds: Array<String>
    /**
     * A single listener is shared by all four terms checkboxes. The "all terms" label becomes
     * selected only when every box is checked, and tvAllTerms.isSelected then serves as the
     * agreement flag for the payment button.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ ->
        binding.tvAllTerms.isSelected = binding.cbTermsAS.isCheck && binding.cbTermsElectronicTransaction.isCheck && binding.cbTermsPgPersonalInfoUse.isCheck && binding.cbTermsPgPersonal3rd.isCheck
        isEnabledBtnPayment()
    }

    override fun initialize() {
        val paymentDto = args.paymentDto
        typeIds = args.typeIds
        with(viewModel) {
            initPayment(paymentDto)
            reqGetLatestReservation()
        }
        binding.title.apply {
            initToolbar(getString(R.string.reservation_payment_title), iconLeftImg = R.drawable.btn_back_28, onClickLeftIcon = { requireActivity().onBackPressedDispatcher.onBackPressed() })
            context?.let { clRoot.setBackgroundColor(ContextCompat.getColor(it, R.color.gray_gray7)) }
        }

        initView(paymentDto)
        setListener()

        // 안내 팝업 노출
        paymentDto.productIds.forEach { productInformationDto ->
            productInformationDto.informations?.let { informations ->
                if (!informations.isNullOrEmpty()) {
                    for (informationDto in productInformationDto.informations!!) {
                        if (informationDto.whenType == ProductInformationWhenType.ON_RESERVE_CONFIRM_SCREEN) {
                            val popup = OneButtonPopupDialog(requireContext())
                            popup.initView(R.drawable.icon_mark_60, titleStr = informationDto.title, content = informationDto.content, rightBtnStr = getString(R.string.confirm), rightBtnListener = { popup.dismiss() })
                            popup.show()
                            // Only the first information entry marked ON_RESERVE_CONFIRM_SCREEN is
                            // shown. The return ends initialize() entirely, so no later products
                            // are checked for a popup.
                            return
                        }
                    }
                }
            }
        }
    }

    private fun initView(paymentDTO: PaymentDTO) {
        Timber.d("initView")

        with(binding) {
            // Index 2 marks the third step, payment, as the current step.
            reserveStepLayout.initLayout(
                arrayListOf(
                    getString(R.string.title_basic_information_input),
                    getString(R.string.products_select),
                    getString(R.string.reservation_payment_title)
                ), 2
            )

            itvReservationDate.setRightImage(R.drawable.btn_chevron_line_down_20) {
            }

            itvReservationDate.setHint(getString(R.string.input_plz_reservation_date))
            // A missing address or detail address is shown as the literal text "null" in this
            // string.
            ctvReservationArea.init(getString(R.string.reservation_area), "${paymentDTO.defaultAddressDto?.memberAddressDto?.address} ${paymentDTO.defaultAddressDto?.memberAddressDto?.detailAddress}")
            ctvCarModel.init(getString(R.string.car_model), paymentDTO.myCarNewInfoDto?.carDetail?.model?.classModel?.koreanName ?: "")
            ctvCarNumber.init(getString(R.string.car_number), "${paymentDTO.myCarNewInfoDto?.carNumber}")
            cetRequestComment.init(getString(R.string.reservation_date_request_term), getString(R.string.reservation_date_request_term_msg))
            cetRequestComment.valueEditText.setMinHeight(Util.convertDpToPixel(87f, requireContext()).roundToInt())
            cetReservationName.init(getString(R.string.reservation_name), getString(R.string.input_plz_reservation_name))
            cetReservationPhoneNumber.init(getString(R.string.reservation_phone_number), getString(R.string.input_plz_reservation_phone_number))

            cetReservationPhoneNumber.showWaringMsg()
            cetReservationPhoneNumber.setPhoneNumberMode()

            tvCountCoupon.text = "0 개"
            tvRemainsPoint.text = "0 P"

            cbTermsAS.initView(centerRID = R.drawable.selector_check_box, centerSelect = null, mainStr = getString(R.string.terms_as)) {
                val action = NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/terms/4", "")
                findNavController().navigate(action)
            }
            cbTermsElectronicTransaction.initView(centerRID = R.drawable.selector_check_box, centerSelect = null, mainStr = getString(R.string.terms_electronic_transaction)) {
                val action = NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/terms/12", "")
                findNavController().navigate(action)
            }
            cbTermsPgPersonalInfoUse.initView(centerRID = R.drawable.selector_check_box, centerSelect = null, mainStr = getString(R.string.terms_pg_personal_inf_use)) {
                val action = NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/terms/13", "")
                findNavController().navigate(action)
            }
            cbTermsPgPersonal3rd.initView(centerRID = R.drawable.selector_check_box, centerSelect = null, mainStr = getString(R.string.terms_pg_personal_3rd)) {
                val action = NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/terms/14", "")
                findNavController().navigate(action)
            }

            initOrderList(paymentDTO)
        }
    }

    private fun initOrderList(paymentDTO: PaymentDTO) {
        Timber.d("initOrderList")
        // Products come first and packages follow, and the adapter receives the mixed list in that
        // order.
        val items = arrayListOf<Any>().apply {
            addAll(paymentDTO.productIds)
            addAll(paymentDTO.packageIds)
        }

        with(binding) {
            rvOrderList.adapter = PaymentAdapter(items)
            rvOrderList.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setListener() = with(binding) {
        itvReservationDate.setOnSingleClickListener {
            viewModel.paymentDto.apply {
                // The date picker needs the selected car, so this throws if paymentDto has no car
                // info. A missing address gives empty region strings.
                val myCar = myCarNewInfoDto!!
                val sigugun = defaultAddressDto?.memberAddressDto?.sigugun ?: ""
                val sido = defaultAddressDto?.memberAddressDto?.sido ?: ""
                val dong = defaultAddressDto?.memberAddressDto?.dong ?: ""

                val action = ServicePaymentFragmentDirections.actionServicePaymentFragmentToReservationDateFragment(typeIds, myCar, sigugun, sido, dong)
                findNavController().navigate(action)
            }
        }

        // Each result key must match the key the other screen uses when it sets its fragment
        // result. Otherwise this listener never fires.
        setFragmentResultListener("DATE_RESERVATION_FRAGMENT") { _, bundle ->
            val date: ReservationDateDto? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("date_reservation", ReservationDateDto::class.java)
            } else {
                bundle.getParcelable<Parcelable>("date_reservation") as? ReservationDateDto
            }

            date?.let {
                // date.date is a non-null epoch value here. A result carrying a null date throws
                // at this point.
                viewModel.selectReserveDate(Date(date.date!!))
                viewModel.setReservationDate(it)

                isEnabledBtnPayment()
            }
        }

        llCouponUse.setOnSingleClickListener(300) {
            // Coupon selection is blocked until the request, name and phone inputs pass the view
            // model's check. The point exchange button applies the same check.
            if (!viewModel.isNextStepAboutCouponSelect(cetRequestComment.valueText, cetReservationName.valueText.trim(), cetReservationPhoneNumber.valueText.trim())) return@setOnSingleClickListener

            val action = ServicePaymentFragmentDirections.actionServicePaymentFragmentToSelectCouponFragment()
            findNavController().navigate(action)
        }
        setFragmentResultListener("COUPON_SELECT_FRAGMENT") { _, _ ->
            viewModel.availableCountCoupon_2
            viewModel.invalidatePaymentDto()
        }

        llPointUse.setOnSingleClickListener(300) {
            if (!viewModel.isNextStepAboutCouponSelect(cetRequestComment.valueText, cetReservationName.valueText.trim(), cetReservationPhoneNumber.valueText.trim())) return@setOnSingleClickListener

            val action = NavMainDirections.actionToWebviewFragment("https://webview.app.example/webview/runoil/points/exchange")
            findNavController().navigate(action)
        }
        // 웹뷰에서 쿠폰을 다운로드하고 돌아온 결과 처리
        setFragmentResultListener("CustomWebViewFragment") { _, result ->
            (findNavController()).getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java).reqGetMemberInfo(true)

            viewModel.availableCountCoupon_2

            // 이미 선택된 쿠폰들 + 다운받은 쿠폰으로 할인액 계산
            val couponIds = arrayListOf<Int>().apply {
                addAll(viewModel.selectedCouponList)
                addAll(arrayListOf(result.getInt("downloadCouponId")))
            }

            // 성공하면 html로 다운받은 쿠폰자동 선택
            viewModel.successCalcCoupon.observe(this@ServicePaymentFragment) {
                viewModel.applyCoupon()
                viewModel.invalidatePaymentDto()
            }
            viewModel.reqPostDiscountCalc(couponIds)
        }

        btnPayment.setOnSingleClickListener(300) {
            Timber.e("total Price : ${viewModel.paymentDto.totalPrice}")
            Timber.e("discount product Price : ${viewModel.discountProductPrice}")
            Timber.e("discount Price : ${viewModel.couponDiscountPrice}")
            Timber.e("real payment Price : ${viewModel.couponPaymentPrice}")

            // A popup asks before paying when the coupon discount is larger than what remains
            // after product discounts. For example, with a total of 30000, a product discount of
            // 10000 and a coupon discount of 25000, 20000 < 25000, so the popup appears. Choosing
            // yes in the popup still calls reserve().
            if ((viewModel.paymentDto.totalPrice - viewModel.discountProductPrice) < viewModel.couponDiscountPrice) {
                showPopupCouponWaring()
            } else {
                trackingService.track(ServicePurchaseTrackingEvent(viewModel.paymentDto.productIds))
                reserve()
            }
        }

        // The back callback is tied to this fragment's lifecycle, so it is removed when the
        // fragment is destroyed. While it is active, back pops only this destination.
        requireActivity().onBackPressedDispatcher.addCallback(this@ServicePaymentFragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })

        cbTermsAS.setOnCheckedChangeListener { compoundButton, b ->
            isEnabledBtnPayment()
        }
        cetRequestComment.valueEditText.setDoFocusChange { hasFocus ->
            if (!hasFocus) {
                isEnabledBtnPayment()
            }
        }
        cetReservationName.valueEditText.setDoFocusChange { hasFocus ->
            if (!hasFocus) {
                isEnabledBtnPayment()
            }
        }
        cetReservationPhoneNumber.valueEditText.setDoFocusChange { hasFocus ->
            if (!hasFocus) {
                isEnabledBtnPayment()
            }
        }

        tvAllTerms.setOnSingleClickListener(300) {
            // The toggle reads the current selected state of the "all terms" label, so tapping
            // checks every box when any one is unchecked and clears them all when all are checked.
            val isCheck = !binding.tvAllTerms.isSelected
            cbTermsAS.setCheck(isCheck)
            cbTermsElectronicTransaction.setCheck(isCheck)
            cbTermsPgPersonalInfoUse.setCheck(isCheck)
            cbTermsPgPersonal3rd.setCheck(isCheck)
            isEnabledBtnPayment()
        }
        // These calls register the shared listener on cbTermsAS after the one set above. The later
        // registration is the one that stays in effect for that box.
        cbTermsAS.setOnCheckedChangeListener(onCheckedChangeListener)
        cbTermsElectronicTransaction.setOnCheckedChangeListener(onCheckedChangeListener)
        cbTermsPgPersonalInfoUse.setOnCheckedChangeListener(onCheckedChangeListener)
        cbTermsPgPersonal3rd.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    override fun observer() {
        Timber.d("observer")
        with(viewModel) {
            finalConfirmUiState.observe(this@ServicePaymentFragment) { uiState ->
                Timber.d("uiState. $uiState")
                with(binding) {
                    tvTotalPriceValue.text = uiState.price.setPrice()
                    tvDiscountValue.text = uiState.discount.setPrice()
                    tvPaymentPriceValue.text = uiState.amount.setPrice()

                    // The discount rows are rebuilt from scratch on every UI state, so rows never
                    // pile up. The container is hidden when the list is empty.
                    llSelectedCouponList.removeAllViews()
                    if (uiState.discounts.isNotEmpty()) {
                        val columnTextViews = uiState.discounts.map {
                            createPaymentColumnTextView(it.name, it.discount.setPrice())
                        }
                        columnTextViews.forEach { llSelectedCouponList.addView(it) }
                        llSelectedCouponList.isVisible = true
                    } else {
                        llSelectedCouponList.isGone = true
                    }
                }
            }

            availableCountCoupon.observe(this@ServicePaymentFragment) { count ->
                Timber.d("availableCountCoupon.observe $count")
                binding.tvCountCoupon.text = "${count.setPriceComma()} 개"
            }

            latestReserveDto.observe(this@ServicePaymentFragment) {
                Timber.d("latestReserve.observe $it")

                // The contact fields are prefilled from the latest reservation when it exists.
                // Otherwise the phone number falls back to the member info and the name falls back
                // to the car owner, and each defaults to an empty string if neither is present.
                // This throws if no car is selected in the activity view model.
                val myCar = activityViewModel.selectMyCar_2!!
                val phoneNumber = viewModel.getLatestPhoneNumber() ?: (findNavController()).getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java).get_resMemberInfo().handphone ?: ""
                val name = viewModel.getLatestName() ?: myCar.ownerName ?: ""
                viewModel.setPaymentData(binding.cetRequestComment.valueText.trim(), name, phoneNumber)
                viewModel.invalidatePaymentDto()
            }

            paymentDTO.observe(this@ServicePaymentFragment) { paymentDto ->
                Timber.d("paymentDto.observe $paymentDto")

                with(binding) {
                    val moreViewModel = (findNavController()).getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java)

                    // 예약일이 선택된 경우
                    paymentDto.reservationDate?.let { dateDto ->
                        binding.itvReservationDate.text = "${SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(dateDto.date)} / ${dateDto.wishTime}"
                    }

                    cetRequestComment.setValueText(paymentDto.requestComment)
                    cetReservationName.setValueText(paymentDto.name)
                    cetReservationPhoneNumber.setValueText(paymentDto.phoneNumber)

                    moreViewModel.reqGetMemberInfo()
                    // The observer removes itself after its first callback, so the points text is
                    // refreshed once for each paymentDTO emission. It does not keep following
                    // later member-info changes.
                    moreViewModel.resMemberInfo.observe(this@ServicePaymentFragment) {
                        Timber.d("moreViewModel.member.observe $it")

                        tvRemainsPoint.text = "${(moreViewModel.resMemberInfo_2.availablePoints ?: 0).setPriceComma()} P"

                        moreViewModel.resMemberInfo.removeObservers(this@ServicePaymentFragment)
                    }
                }

                viewModel.availableCountCoupon_2
            }

            resIdErrorPhoneNumber.observe(this@ServicePaymentFragment) {
                Timber.d("resIdErrorPhoneNumber.observe $it")
                binding.cetReservationPhoneNumber.showError(getString(it))
                binding.scrollView.smoothScrollTo(0, 0)
            }

            resIdErrorPaymentType.observe(this@ServicePaymentFragment) {
                Timber.d("resIdErrorPaymentType.observe $it")
                binding.root.showSnackBar(getString(it))
            }

            orderNumber.observe(this@ServicePaymentFragment) {
                Timber.d("orderNumber.observe $it")

                val action = NavMainDirections.actionToReservationServiceCompleteFragment(it)
                findNavController().navigate(action)
            }

            savingPoint.observe(this@ServicePaymentFragment) {
                Timber.d("savingPoint.observe $it")
                // Any expectedType other than the three listed leaves tvSavingPoint unchanged.
                when (it.expectedType) {
                    "NONE" -> {
                        binding.tvSavingPoint.setVisibility(false)
                    }

                    "PURCHASE" -> {
                        binding.tvSavingPoint.setVisibility(true)
                        val formatPoint = it.saveExpectedPoints.setPriceComma()
                        binding.tvSavingPoint.text = String.format(getString(R.string.saving_point_product), formatPoint)
                        context?.let {
                            // The span offsets are fixed counts plus the length of the formatted
                            // point text, so they depend on the exact layout of the format string.
                            // Changing that string resource means changing these numbers too.
                            val spannable = binding.tvSavingPoint.text as Spannable
                            spannable.setColorSpan(
                                context = it,
                                color = R.color.primary_main,
                                start = 9,
                                end = formatPoint.length + 17
                            )
                        }
                    }

                    "RETURN" -> {
                        binding.tvSavingPoint.setVisibility(true)
                        val formatPoint = it.saveExpectedPoints.setPriceComma()
                        binding.tvSavingPoint.text = String.format(getString(R.string.saving_point_remains), formatPoint)
                        context?.let {
                            val spannable = binding.tvSavingPoint.text as Spannable
                            spannable.setColorSpan(
                                context = it,
                                color = R.color.secondary_red,
                                start = 4,
                                end = formatPoint.length + 21
                            )
                        }
                    }
                }
            }
        }
    }

    private fun addCouponView() = with(binding) {
        llSelectedCouponList.removeAllViews()
        val discountProducts = viewModel.discountProductList
        for (discountProductDto in discountProducts) {
            // For a free offer with a positive discount, the shown discount is price + wage. For a
            // free offer without one, it is amount. Otherwise it is the difference price + wage −
            // amount; for example, 20000 + 5000 − 18000 = 7000.
            val productDiscountPrice = when (discountProductDto.isFreeOffer) {
                true -> {
                    if (discountProductDto.discount > 0) {
                        discountProductDto.price + discountProductDto.wage
                    } else {
                        discountProductDto.amount
                    }
                }

                false -> {
                    discountProductDto.price + discountProductDto.wage - discountProductDto.amount
                }
            }

            llSelectedCouponList.addView(createPaymentColumnTextView(discountProductDto.name.toString(), productDiscountPrice.setPrice()))
        }
        val couponIds = viewModel.selectedCouponList
        for (couponId in couponIds) {
        }

        // The list is hidden only when there are neither product discounts nor selected coupons.
        llSelectedCouponList.isGone = discountProducts.isEmpty() && couponIds.isEmpty()
    }

    /**
     * Builds one indented discount row, right-aligned, with an 8dp top margin.
     */
    private fun createPaymentColumnTextView(title: String, value: String) = ColumnTextView(requireContext(), null).apply {
        init("ㄴ $title", value)
        setStyle(R.style.BodyB2Regular, R.style.BodyB2Regular)
        setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_gray2), ContextCompat.getColor(requireContext(), R.color.secondary_red))
        setGravityColumnValueStyle(Gravity.END)
        layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, Util.convertDpToPixel(8f, requireContext()).roundToInt(), 0, 0)
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-emits the payment data when returning from another screen, so the fields and the
        // totals are redrawn from the view model.
        viewModel.invalidatePaymentDto()
    }

    override fun onPause() {
        super.onPause()

        // The typed values are saved on pause so they survive navigating to the date, coupon or
        // webview screens. onResume then pushes them back through invalidatePaymentDto.
        viewModel.setPaymentData(binding.cetRequestComment.valueText.trim(), binding.cetReservationName.valueText.trim(), binding.cetReservationPhoneNumber.valueText.trim())
    }

    /**
     * The payment method is set before the request, so the request carries this method type.
     */
    private fun reqPostRequestReserve(methodType: String, billingId: String? = null) {
        viewModel.setPaymentMethod(methodType)
        viewModel.reqPostRequestReserve(billingId)
    }

    private fun isEnabledBtnPayment() {
        // The check is posted to the main looper so it runs after the current event finishes,
        // letting a pending checkbox state change or a focus-lost text update settle before the
        // button state is read.
        Handler(Looper.getMainLooper()).post {
            Timber.e("isEnabledBtnPayment => request : ${binding.cetRequestComment.valueText}, name : ${binding.cetReservationName.valueText.trim()}, phoneNumber : ${binding.cetReservationPhoneNumber.valueText.trim()}")
            binding.btnPayment.isEnabled = viewModel.isNextStepAboutPayment(request = binding.cetRequestComment.valueText, name = binding.cetReservationName.valueText.trim(), phoneNumber = binding.cetReservationPhoneNumber.valueText.trim(), isTermsAllAgree = binding.tvAllTerms.isSelected)
        }
    }

    private fun showPopupCouponWaring() {
        val popup = TwoButtonPopupDialog(requireContext())
        popup.initView(R.drawable.icon_mark_60, getString(R.string.main_desc_coupon_waring), subDesc = getString(R.string.sub_desc_coupon_waring), leftBtnStr = getString(R.string.no), rightBtnStr = getString(R.string.yes_use_coupon), rightBtnListener = {
            popup.dismiss()
            reserve()
        }, leftBtnListener = { popup.dismiss() })
        popup.show()
    }

    final fun reserve() {
        // A zero payment price skips the payment screen and sends the reservation directly with
        // the "POSTPAY" method. Any other amount goes to the payment navigation graph.
        if (viewModel.paymentDto.paymentPrice == 0) {
            reqPostRequestReserve(methodType = "POSTPAY")
        } else {
            moveToNavPayment()
        }
    }

    private fun moveToNavPayment() {
        // workCode "runoil" is passed to the payment graph together with the current payment data
        // and a reservation built from it.
        val action = NavMainDirections.actionToNavPayment(
            workCode = "runoil",
            paymentDTO = viewModel.paymentDto,
            cReservationDTO = viewModel.createCReserveFromUserDto(null),
            carDTO = null,
            paymentMethodDto = null
        )

        findNavController().navigate(action)
    }
}

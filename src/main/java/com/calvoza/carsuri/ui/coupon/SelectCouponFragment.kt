/*
 * Lets the user pick coupons for a reservation payment, register a new coupon by code, and hand
 * the choice back to the previous screen. On initialize it sets up the toolbar, views and
 * listeners, then asks the shared PaymentViewModel for downloaded coupons. observer() splits the
 * ACTIVE coupons into a checkable list and a disabled list, keeping earlier checks across reloads.
 * Each check change either recalculates the discount or resets it, and confirm applies the coupon,
 * sends the "COUPON_SELECT_FRAGMENT" result and pops back. Registering an external coupon may show
 * a non-refundable guide, and a cash-receipt coupon opens a receipt dialog filled from
 * MoreViewModel member info.
 */
package com.calvoza.carsuri.ui.coupon

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.calvoza.carsuri.common.data.DownloadedCouponDto
import com.calvoza.carsuri.common.extension.afterTextChanged
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.isClicked
import com.calvoza.carsuri.common.extension.setEnglishKeyboard
import com.calvoza.carsuri.common.extension.setUpperCase
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.coupon.adapter.UseAbleCouponListAdapter
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.ui.popup.CashReceiptsPopupDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.ui.reservationservice.PaymentViewModel
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentSelectCouponBinding
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class SelectCouponFragment :
    BaseFragment<PaymentViewModel, FragmentSelectCouponBinding>(
        PaymentViewModel::class.java,
        R.layout.fragment_select_coupon,
        R.id.nav_reservation,
    ) {
    /**
     * Snapshot of the coupons that were checked just before a list reload, used to re-check the
     * same sequence values in the new data.
     */
    private var selectedCouponList: ArrayList<DownloadedCouponDto> = arrayListOf()
    private val useAbleCouponListAdapter: UseAbleCouponListAdapter by lazy {
        // Runs after a check change: the sequences of all checked items go to reqPostDiscountCalc,
        // so checked sequences 3 and 7 send [3, 7]; with none checked the view model's coupon
        // state is reset instead.
        UseAbleCouponListAdapter({
            val list = useAbleCouponListAdapter.getData()
            // any() is already false on an empty list, so isCoupon is true only when at least one
            // item is checked.
            val isCoupon = list.isNotEmpty() && list.any { it.isChecked }

            if (isCoupon) {
                val checkList = list.filter { it.isChecked }
                viewModel.reqPostDiscountCalc(checkList.map { it.sequence })
            } else {
                viewModel.resetCoupon()
            }

            // Confirm stays enabled only while at least one coupon is checked.
            binding.btnConfirm.isEnabled = isCoupon
        }, {
            // The second callback hands the tapped item to settingCheck; how the check changes is
            // decided inside the adapter.
            useAbleCouponListAdapter.settingCheck(it)
        })
    }

    /**
     * Shows coupons that are ACTIVE but not available; they are only displayed, never sent for
     * calculation.
     */
    private val disableAdapter: DisableCouponListAdapter by lazy { DisableCouponListAdapter() }
    /**
     * Assigned only inside the member-info observer in showCashReceiptsDialog, so it must exist
     * before the cashReceiptResult observer dismisses it.
     */
    private lateinit var cashReceiptsPopupDialog: CashReceiptsPopupDialog

    /**
     * Listeners are registered before the coupon request is sent.
     */
    override fun initialize() {
        initTitleBar()
        initView()
        setListener()

        viewModel.reqGetDownloadCoupon()
    }

    private fun initTitleBar() {
        // The back icon goes through the dispatcher so the callback registered in setListener runs
        // and can warn about checked coupons.
        initToolbar(binding.title, getString(R.string.coupon_title), leftIcon = R.drawable.btn_back_28, leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
    }

    private fun initView() {
        binding.etInputCoupon.etInput.setEnglishKeyboard()
        binding.etInputCoupon.etInput.setUpperCase()

        binding.btnConfirm.setOnClickListener {
            Timber.e("total Price : ${viewModel.paymentDto.totalPrice}")
            Timber.e("discount product Price : ${viewModel.discountProductPrice}")
            Timber.e("discount Price : ${viewModel.couponDiscountPrice}")
            Timber.e("real payment Price : ${viewModel.couponPaymentPrice}")
            useCoupon()
        }

        // Starts disabled; the afterTextChanged listener enables it once the field holds text.
        binding.btnRegistCoupon.isEnabled = false

        binding.rvSingleList.adapter = useAbleCouponListAdapter
        binding.rvMultiList.adapter = disableAdapter
    }

    private fun setListener() {
        // This result arrives after the guide popup's left button opens the service-area screen;
        // when isAddCoupon is true the code in the field is submitted again with true, just as the
        // popup's right button does. A missing key reads as false.
        setFragmentResultListener("InquirySearchServiceAreaFragment") { _, bundle ->
            val isAddCoupon =
                bundle.getBoolean("isAddCoupon")
            if (isAddCoupon) {
                viewModel.reqPostDownloadCouponCode(binding.etInputCoupon.text.trim().toString(), true)
            }
        }

        binding.etInputCoupon.etInput.afterTextChanged {
            // Any non-empty text, spaces included, enables the button, while the submitted code is
            // trimmed.
            binding.btnRegistCoupon.isEnabled = it.isNotEmpty()
        }

        // 클릭 차단 설정
        val canClick = AtomicBoolean(true)
        // 클릭 차단 유지 시간
        val intervalMs = 300L

        // Two guards block repeat taps: the imported isClicked flag and canClick, both reset
        // together 300 ms later by a Runnable posted on the button. Taps at 0 and 150 ms send one
        // request; a tap at 350 ms sends another.
        binding.btnRegistCoupon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (isClicked) return
                isClicked = true

                if (canClick.getAndSet(false)) {
                    view.postDelayed(object : Runnable {
                        override fun run() {
                            canClick.set(true)
                            isClicked = false
                        }
                    }, intervalMs)

                    val couponCode = binding.etInputCoupon.text.trim().toString()
                    viewModel.reqPostDownloadCouponCode(couponCode, false)
                }
            }
        })


        // Reacts to the button's own label text, not to the input field.
        binding.btnRegistCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnRegistCoupon.isEnabled = !string.isNullOrEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        // Registered with the fragment as lifecycle owner, so it is active only while this
        // fragment is. With any coupon checked, back asks for confirmation instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val isCoupon = useAbleCouponListAdapter.getData().any { it.isChecked }
                    if (isCoupon) {
                        showPopupNotApplyCoupon()
                    } else {
                        // 쿠폰 선택 없이 이전 화면으로
                        findNavController().popBackStack()
                    }
                }
            },
        )
    }

    override fun observer() {
        viewModel.couponListResult.observe(this) { response ->
            binding.btnEmpty.setVisibility(false)
            binding.scrollView.setVisibility(true)
            binding.btnConfirm.setVisibility(true)
            // A response that is not a List becomes empty; coupons whose availability is null fall
            // into neither list below.
            val activeCoupons = (response as? List<*>).orEmpty().filterIsInstance<DownloadedCouponDto>().filter {
                it.status == "ACTIVE"
            }
            val availableCoupons = activeCoupons.filter { it.availability == true }
            val disabledCoupons = activeCoupons.filter { it.availability == false }

            if (availableCoupons.isEmpty() && disabledCoupons.isEmpty()) {
                showEmptyUi()
            } else {
                if (availableCoupons.isNotEmpty()) {
                    availableCoupons.let {
                        // Checks are read from the adapter before setData replaces its data. If
                        // sequence 5 was checked and the reload still contains 5, that item is
                        // re-checked through settingCheck; if 5 is gone, its check is dropped.
                        selectedCouponList = ArrayList(useAbleCouponListAdapter.getData().filter { c -> c.isChecked })
                        useAbleCouponListAdapter.setData(it.toMutableList())
                        if (selectedCouponList.size > 0) {
                            it.forEach { data ->
                                selectedCouponList.forEach { selected ->
                                    if (data.sequence == selected.sequence) {
                                        useAbleCouponListAdapter.settingCheck(data)
                                    }
                                }
                            }
                        } else {
                            // With nothing checked before the reload, the adapter's init() runs on
                            // the new data.
                            useAbleCouponListAdapter.init()
                        }
                    }
                } else {
                    // Only disabled coupons exist, so there is nothing to confirm.
                    binding.btnConfirm.isEnabled = false
                }
                // The label follows the disabled list, and disableAdapter gets new data only when
                // that list is non-empty.
                binding.tvUnusable.setVisibility(disabledCoupons.isNotEmpty())
                if (disabledCoupons.isNotEmpty()) {
                    disableAdapter.setData(disabledCoupons.toMutableList())
                }
            }
        }

        viewModel.paymentDTO.observe(this) {
        }

        // Only externally registered coupons trigger the non-refundable guide.
        viewModel.externalRegisterCoupon.observe(this) {
            if (it.isExternal)
                showPopupGuideGiftConNonRefundable()
        }

        // After the receipt request succeeds, the dialog is closed and member info in the nav_main
        // MoreViewModel is requested again with true.
        viewModel.cashReceiptResult.observe(this) {
            binding.root.showSnackBar(getString(R.string.register_point_success))
            cashReceiptsPopupDialog.dismiss()

            findNavController().getAnotherViewModel(R.id.nav_main, MoreViewModel::class.java)
                .reqGetMemberInfo(true)
        }

        viewModel.cashReceiptsCoupon.observe(this) {
            // The dialog opens only for a cash-receipt coupon with a non-null sequence, which also
            // lets sequence pass as Int.
            if (it.userCoupon.coupon?.isCashReceipt == true && it.userCoupon.sequence != null) {
                showCashReceiptsDialog(it.userCoupon.sequence)
            }
        }
    }

    private fun showEmptyUi() {
        binding.btnEmpty.setVisibility(true)
        binding.scrollView.setVisibility(false)
        binding.btnConfirm.setVisibility(false)
    }

    /**
     * The left button leaves without applying any coupon; the right one just closes the dialog.
     */
    private fun showPopupNotApplyCoupon() {
        val dialog = TwoButtonPopupDialog(requireContext())
        val mainDesc = getString(R.string.main_desc_not_apply_coupon)
        val subDesc = getString(R.string.sub_desc_not_apply_coupon)
        val leftBtnText = getString(R.string.move_reservation_confirm)
        val rightBtnText = getString(R.string.no)

        dialog.initView(
            iconMainResId = R.drawable.icon_mark_60,
            strMainDesc = mainDesc,
            strSubDesc = subDesc,
            strLeft = leftBtnText,
            strRight = rightBtnText,
            onLeftListener = {
                dialog.dismiss()
                findNavController().popBackStack()
            },
            onRightListener = {
                dialog.dismiss()
            },
        )
        dialog.show()
    }

    /**
     * applyCoupon runs before the result is sent; the result Bundle is empty, so the listener
     * learns only that a choice was confirmed.
     */
    private fun useCoupon() {
        // 쿠폰 사용
        viewModel.applyCoupon()

        setFragmentResult("COUPON_SELECT_FRAGMENT", Bundle())
        findNavController().popBackStack()
    }

    /**
     * Skipped when the fragment has no context.
     */
    private fun showPopupGuideGiftConNonRefundable() {
        context?.let { context ->
            val dialog = TwoButtonPopupDialog(context)
            val mainDesc = getString(R.string.main_desc_guide_gift_con_non_refundable)
            val subDesc = getString(R.string.sub_desc_guide_gift_con_non_refundable)
            val leftBtnText = getString(R.string.inquiry_service_area)
            val rightBtnText = getString(R.string.do_register)

            dialog.initView(
                iconMainResId = R.drawable.icon_mark_60,
                strMainDesc = mainDesc,
                strSubDesc = subDesc,
                strLeft = leftBtnText,
                strRight = rightBtnText,
                onLeftListener = {
                    dialog.dismiss()
                    val action = NavMainDirections.actionToInquirySearchServiceAreaFragment()
                    findNavController().navigate(action)
                },
                onRightListener = {
                    dialog.dismiss()
                    viewModel.reqPostDownloadCouponCode(binding.etInputCoupon.text.trim().toString(), true)
                },
            )
            dialog.show()
        }
    }

    private fun showCashReceiptsDialog(sequence: Int) {
        context?.let { context ->
            val moreViewModel = findNavController().getAnotherViewModel(
                R.id.nav_main,
                MoreViewModel::class.java,
            )
            moreViewModel.reqGetMemberInfo()

            // LiveData hands a new observer the latest value it already holds, so the dialog may
            // be built from member info loaded earlier. The observer removes itself after its
            // first delivery, so each call shows at most one dialog.
            moreViewModel.resMemberInfo.observe(this) {
                cashReceiptsPopupDialog = CashReceiptsPopupDialog(context)
                // Confirm posts the chosen type and receipt number for this coupon sequence;
                // cancel posts fixed values for the same sequence. The phone number is prefilled,
                // or empty when handphone is null.
                cashReceiptsPopupDialog.initView(
                    onConfirmListener = { type, receiptNo ->
                        viewModel.reqPostCashReceipts(
                            sequence,
                            null,
                            type,
                            receiptNo,
                            null
                        )
                    },
                    onCancelListener = {
                        viewModel.reqPostCashReceipts(sequence, null, "1", "01000001234", null)
                    },
                    phoneNumber = it.handphone ?: "",
                )
                cashReceiptsPopupDialog.show()
                moreViewModel.resMemberInfo.removeObservers(this@SelectCouponFragment)
            }
        }
    }
}

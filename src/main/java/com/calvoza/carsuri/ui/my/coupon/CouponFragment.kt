/*
 * Shows the user's coupons as a paged list and registers coupon codes that are typed in or passed
 * in as a navigation argument. A register tap calls reqPostDownloadCouponCode, and the view
 * model's LiveData then steers what follows. A true isExternalRegisterCoupon opens a guide popup.
 * A registered coupon either opens a cash-receipt dialog or reloads the list. A cash-receipt
 * result reloads the list, shows a snackbar, closes the dialog and refreshes member info. Member
 * info is read from a MoreViewModel scoped to the nav_main graph through getAnotherViewModel.
 */
package com.calvoza.carsuri.ui.my.coupon

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvoza.carsuri.common.AppApplication
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setEnglishKeyboard
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setUpperCase
import com.calvoza.carsuri.common.extension.showSnackBar
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.ui.popup.CashReceiptsPopupDialog
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentCouponBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CouponFragment : BaseFragment<MoreViewModel, FragmentCouponBinding>(
    MoreViewModel::class.java,
    R.layout.fragment_coupon,
    R.id.nav_main,
) {

    private val args by navArgs<CouponFragmentArgs>()
    /**
     * Assigned only inside the member-info observer in showCashReceiptsDialog; the
     * cashReceiptResult observer dismisses whichever dialog was stored last.
     */
    private lateinit var cashReceiptsPopupDialog: CashReceiptsPopupDialog

    /**
     * Views and listeners are set up before the argument prefill and before the list request.
     */
    override fun initialize() {
        binding.title.initToolbar(getString(R.string.title_my_coupon),
            leftIcon = R.drawable.btn_back_28,
            leftClick = { activity?.onBackPressedDispatcher?.onBackPressed() })

        initView()
        setListener()

        // The prefilled code is not submitted here; the user still has to press the register
        // button.
        args.couponId?.let {
            binding.etInputCoupon.setText(it)
        }

        viewModel.reqGetMyCouponList()
    }

    private fun initView() {
        // Input is limited to an English keyboard and converted to upper case.
        binding.etInputCoupon.etInput.setEnglishKeyboard()
        binding.etInputCoupon.etInput.setUpperCase()

        binding.rvCoupon.layoutManager = LinearLayoutManager(requireContext())
        // Delete callback for a row; a coupon with a null sequence is sent to reqDeleteCoupon as
        // 0.
        val mAdapter = CouponAdapter({
            viewModel.reqDeleteCoupon(it.sequence ?: 0)
        })

        // Runs on every load-state change. When the adapter holds zero items, the list is hidden
        // and btnEmpty is shown instead.
        mAdapter.addLoadStateListener {
            if (mAdapter.itemCount == 0) {
                binding.rvCoupon.isGone = true
                binding.btnEmpty.isVisible = true
            } else {
                binding.rvCoupon.isVisible = true
                binding.btnEmpty.isGone = true
                binding.rvCoupon.adapter?.notifyDataSetChanged()
            }
        }

        binding.rvCoupon.adapter = mAdapter
    }

    private fun setListener() {


        // The button is enabled for any non-empty text, including only spaces; the code is trimmed
        // only when it is submitted.
        binding.etInputCoupon.setDoOnTextChanged {
            if (it.isNullOrEmpty().not()) {
                binding.btnRegisterCoupon.isEnabled = true
            } else {
                binding.btnRegisterCoupon.isEnabled = false
            }
        }

        binding.btnRegisterCoupon.setOnSingleClickListener {
            // Users who are not logged in get an informational popup, and no request is sent.
            if (Util.isLogin().not()) {
                OneButtonPopupDialog(requireContext()).apply {
                    initView(
                        iconResId = R.drawable.icon_mark_60,
                        strMainDesc = getString(R.string.popup_coupon_title),
                        strSubDesc = getString(R.string.popup_coupon_message),
                        strConfirm = getString(R.string.confirm),
                        onConfirmListener = {
                            dismiss()
                        }
                    )
                }.show()
                return@setOnSingleClickListener
            }
            // The first attempt passes false. The guide popup and the inquiry screen's result
            // resend the same trimmed code with true.
            viewModel.reqPostDownloadCouponCode(binding.etInputCoupon.text.trim().toString(), false)
        }

        // Registers the entered coupon once the service-area inquiry screen reports back
        setFragmentResultListener("InquirySearchServiceAreaFragment"){ key, bundle ->
            if (bundle.getBoolean("isAddCoupon")) {
                viewModel.reqPostDownloadCouponCode(binding.etInputCoupon.text.trim().toString(), true)
            }
        }

    }

    override fun observer() {
        // Each emission is a new Flow of PagingData. collectLatest, started in lifecycleScope,
        // submits each page snapshot to the CouponAdapter set in initView.
        viewModel.flowCouponList.observe(this) {
            lifecycleScope.launch {
                it.collectLatest { data ->
                    (binding.rvCoupon.adapter as CouponAdapter).submitData(data)
                }
            }
            binding.rvCoupon.smoothScrollBy(0, 0)
            binding.rvCoupon.adapter?.notifyDataSetChanged()
        }

        // Only a true value opens the guide popup; false is ignored.
        viewModel.isExternalRegisterCoupon.observe(this) {
            if (it) {
                showPopupGuideGiftConNonRefundable()
            }
        }

        viewModel.cashReceiptsCoupon.observe(this) {
            // The dialog opens only for a cash-receipt coupon that has a non-null sequence. Any
            // other registered coupon just reloads the list.
            if (it.userCoupon.coupon?.isCashReceipt == true && it.userCoupon.sequence != null) {
                showCashReceiptsDialog(it.userCoupon.sequence!!, it.isExternal)
            } else {
                viewModel.reqGetMyCouponList()
            }
        }

        viewModel.cashReceiptResult.observe(this) {
            viewModel.reqGetMyCouponList()
            // The second value of the pair picks the message: true shows register_point_success,
            // false shows register_success_coupon.
            if (it.second) {
                binding.root.showSnackBar(getString(R.string.register_point_success))
            } else {
                binding.root.showSnackBar(AppApplication.applicationContext().getString(R.string.register_success_coupon))
            }
            cashReceiptsPopupDialog.dismiss()

            // Member info is refreshed in the view model scoped to the nav_main graph, so other
            // screens in that graph see the update.
            val anotherViewModel = findNavController().getAnotherViewModel(
                R.id.nav_main,
                MoreViewModel::class.java
            )

            anotherViewModel.reqGetMemberInfo(true)
        }
    }

    /**
     * The left button opens the service-area inquiry screen, whose result returns through the
     * fragment result listener in setListener. The right button registers the current code
     * directly with true.
     */
    private fun showPopupGuideGiftConNonRefundable() {
        context?.let {
            TwoButtonPopupDialog(it).apply {
                initView(
                    iconMainResId = R.drawable.icon_mark_60,
                    strMainDesc = getString(R.string.main_desc_guide_gift_con_non_refundable),
                    strSubDesc = getString(R.string.sub_desc_guide_gift_con_non_refundable),
                    strLeft = getString(R.string.inquiry_service_area),
                    onLeftListener = {
                        dismiss()
                        val action = NavMainDirections.actionToInquirySearchServiceAreaFragment()
                        findNavController().navigate(action)
                    },
                    strRight = getString(R.string.do_register),
                    onRightListener = {
                        dismiss()
                        viewModel.reqPostDownloadCouponCode(this@CouponFragment.binding.etInputCoupon.text.trim().toString(), true)
                    }
                )
            }
        }?.show()
    }

    private fun showCashReceiptsDialog(couponSequence: Int, isExternalRegisterCoupon: Boolean) {
        context?.let {
            // Member info is requested so the dialog can be prefilled with the member's phone
            // number, or an empty string if none is known.
            val anotherViewModel = findNavController().getAnotherViewModel(
                R.id.nav_main,
                MoreViewModel::class.java
            )

            anotherViewModel.reqGetMemberInfo()

            // LiveData delivers its current value to a new observer at once. Removing the observer
            // after the first delivery shows the dialog only once per call, not again on later
            // member-info updates.
            anotherViewModel.resMemberInfo.observe(this) { memberInfo ->
                cashReceiptsPopupDialog = CashReceiptsPopupDialog(it).apply {
                    // Confirm sends the type and number the user entered. Cancel sends fixed
                    // values, so the request is made either way.
                    initView(
                        onConfirmListener = { issuedType, receiptNo ->
                            viewModel.reqPostCashReceipts(couponSequence, null, issuedType, receiptNo, null, isExternalRegisterCoupon)
                        },
                        onCancelListener = {
                            viewModel.reqPostCashReceipts(couponSequence, null, "1", "01000001234", null, isExternalRegisterCoupon)
                        },
                        phoneNumber = memberInfo.handphone.orEmpty()
                    )
                }

                cashReceiptsPopupDialog.show()
                anotherViewModel.resMemberInfo.removeObservers(this)
            }
        }
    }

    /**
     * Member info is requested on this fragment's view model before the superclass teardown runs.
     */
    override fun onDestroy() {
        viewModel.reqGetMemberInfo(true)

        super.onDestroy()
    }
}

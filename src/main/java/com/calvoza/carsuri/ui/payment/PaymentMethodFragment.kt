/*
 * Lets the user pick how to pay for an order whose type, "runoil", "tire" or "voucher", arrives
 * through navigation arguments and is stored in the shared BillingModel. initialize fills the
 * model, builds the buttons and then asks for saved billing keys, which come back through
 * listBilling as one button per saved card. Bank transfer, NaverPay and post-pay call
 * viewModel.reserve, and the purchasePaymentDto reply is routed by type and method to the progress
 * screen, a NaverPay web view or the reservation-complete screen. Saved cards skip reserve and go
 * straight to the progress screen with a billing id and an installment code.
 */
package com.calvoza.carsuri.ui.payment

import android.Manifest
import android.view.Gravity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.calvoza.carsuri.common.data.BillDto
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.service.PurchaseOptionTrackingEvent
import com.calvoza.carsuri.common.service.TrackingService
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.popup.CheckListPopupDialog
import com.calvoza.carsuri.ui.popup.PermissionDialog
import com.calvoza.carsuri.ui.popup.TwoButtonPopupDialog
import com.calvoza.carsuri.utill.PermissionUtil
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.NavPaymentDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentPaymentMethodBinding

import kotlin.math.roundToInt

class PaymentMethodFragment : BaseFragment<BillingModel, FragmentPaymentMethodBinding>(
    BillingModel::class.java, R.layout.fragment_payment_method, R.id.nav_payment
) {
    /**
     * Every payment button logs the same PurchaseOptionTrackingEvent before it acts, so the event
     * does not tell the options apart.
     */
    private val trackingService: TrackingService = TrackingService.INSTANCE

    private val args: PaymentMethodFragmentArgs by navArgs()

    override fun initialize() {
        // The model is filled before initView, because initView reads viewModel.type to choose
        // which buttons to show.
        viewModel.setPaymentType(args.type)
        viewModel.paymentDTO = args.paymentDto
        viewModel.cReserveFromUserDto = args.cReserveFromUserDto
        viewModel.orderSaveDto = args.orderSaveDto
        viewModel.requestPurchaseUserDto = args.requestPurchaseUserDto

        initView()
        // Runs last. The result arrives asynchronously through listBilling, which observer() turns
        // into card buttons.
        viewModel.reqGetBillingKey()
    }

    override fun observer() {
        // Each emission rebuilds the whole saved-card area, so a new list replaces the old one
        // rather than adding to it.
        viewModel.listBilling.observe(this@PaymentMethodFragment) { listBillDto ->
            refreshCardList(listBillDto)
        }

        // Any type and method pair not listed below is ignored and the user stays on this screen.
        // Examples are "tire" with "BANK", or a type other than the three handled here.
        viewModel.purchasePaymentDto.observe(this@PaymentMethodFragment) { dto ->
            when (dto.type) {
                "runoil" -> {
                    // For runoil, BANK opens the progress screen with the payment URL. NAVERPAY
                    // passes the payment number as text along with the real amount. POSTPAY skips
                    // payment and opens the completion screen keyed by the order number.
                    when (dto.paymentMethod) {
                        "BANK" -> moveToPaymentProgressFragment(dto.paymentUrl)
                        "NAVERPAY" -> findNavController().navigate(
                            PaymentMethodFragmentDirections.actionPaymentMethodFragmentToNaverPayWebViewFragment(
                                dto.paymentUrl, dto.paymentNumber.toString(), dto.amount, dto.type
                            )
                        )

                        "POSTPAY" -> NavMainDirections.actionToReservationServiceCompleteFragment(
                                dto.orderNumber.toString()
                            ).navigate()
                    }
                }

                "tire" -> {
                    // For tire, the web view gets "0" and 0 in place of the payment number and
                    // amount. The order number is passed as an Int, or -1 when it is null.
                    when (dto.paymentMethod) {
                        "CARD" -> moveToPaymentProgressFragment(dto.paymentUrl)
                        "NAVERPAY" -> findNavController().navigate(
                            PaymentMethodFragmentDirections.actionPaymentMethodFragmentToNaverPayWebViewFragment(
                                dto.paymentUrl, "0", 0, dto.type, dto.orderNumber?.toInt() ?: -1
                            )
                        )
                    }
                }

                "voucher" -> {
                    // For voucher, a null payment number becomes an empty string, the amount is 0
                    // and the order number is always -1.
                    when (dto.paymentMethod) {
                        "CARD", "BANK" -> moveToPaymentProgressFragment(dto.paymentUrl)
                        "NAVERPAY" -> findNavController().navigate(
                            PaymentMethodFragmentDirections.actionPaymentMethodFragmentToNaverPayWebViewFragment(
                                dto.paymentUrl, dto.paymentNumber?.toString() ?: "", 0, dto.type, -1
                            )
                        )
                    }
                }
            }
        }
    }

    fun initView() {
        initToolbar(binding.title, "", leftIcon = R.drawable.btn_close_28, leftClick = {
                findNavController().navigateUp()
            })

        // The tire type hides account transfer, so reserve("BANK") can only be reached for runoil
        // and voucher.
        if (viewModel.type == "tire") {
            binding.btnAccountTransfer.setVisibility(false)
        } else {
            binding.btnAccountTransfer.setVisibility(true)
        }

        // The credit card button does not reserve. It leads to card registration, and the camera
        // permission result picks which registration screen opens.
        binding.btnCreditCard.setOnSingleClickListener(300) {
            trackingService.track(PurchaseOptionTrackingEvent())
            checkPermission()
        }

        binding.btnAccountTransfer.setOnSingleClickListener(300) {
            trackingService.track(PurchaseOptionTrackingEvent())
            reserve("BANK")
        }

        binding.btnNaverPay.setOnSingleClickListener(300) {
            trackingService.track(PurchaseOptionTrackingEvent())
            reserve("NAVERPAY")
        }

        // Corporate card entry also moves on without calling reserve.
        binding.btnCorporateCard.setOnSingleClickListener(300) {
            trackingService.track(PurchaseOptionTrackingEvent())
            findNavController().navigate(PaymentMethodFragmentDirections.actionPaymentMethodFragmentToEnterCorporateCardFragment())
        }

        // Post-pay is only shown for runoil. It needs an extra confirmation, and
        // reserve("POSTPAY") runs only after the right button is pressed.
        binding.btnPostCorporateCard.setVisibility(viewModel.type == "runoil")
        binding.btnPostCorporateCard.setOnSingleClickListener(300) {
            TwoButtonPopupDialog(requireContext()).also {
                it.initView(
                    R.drawable.icon_mark_60,
                    getString(R.string.main_desc_payment_check_post_corporate_card),
                    strSubDesc = getString(R.string.sub_desc_payment_check_post_corporate_card),
                    strLeft = getString(R.string.cancel),
                    onLeftListener = { it.dismiss() },
                    strRight = getString(R.string.positive_payment_check_post_corporate_card),
                    onRightListener = {
                        it.dismiss()
                        trackingService.track(PurchaseOptionTrackingEvent())
                        reserve("POSTPAY")
                    })
            }.show()
        }
    }

    /**
     * The section's header, container, dividers and spacer are all tied to whether the list has
     * entries. An empty list hides the whole area.
     */
    private fun refreshCardList(listBilling: ArrayList<BillDto>) {
        binding.tvRecentPayment.setVisibility(listBilling.isNotEmpty())
        binding.llCard.setVisibility(listBilling.isNotEmpty())
        binding.view1.setVisibility(listBilling.isNotEmpty())
        binding.view2.setVisibility(listBilling.isNotEmpty())
        binding.view2.setVisibility(listBilling.isNotEmpty())
        binding.space.setVisibility(listBilling.isNotEmpty())
        // Old buttons are cleared before new ones are added, so repeated emissions do not stack
        // duplicates.
        binding.llCard.removeAllViews()

        // When the fragment is detached there is no context, so the method stops after hiding and
        // clearing the section.
        val context = context ?: return

        listBilling.forEach { dto ->
            val btnCardInfo = AppCompatButton(
                ContextThemeWrapper(
                    context,
                    R.style.StyleBgGrayTextBlack
                ), null, R.style.StyleBgGrayTextBlack
            )

            btnCardInfo.setTextColor(ContextCompat.getColor(context, R.color.primary_black))

            val params = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            // Adds an 8dp gap below each card button, converted to whole pixels for the current
            // screen density.
            params.bottomMargin = Util.convertDpToPixel(8f, context).roundToInt()
            btnCardInfo.layoutParams = params
            // For example, cardName "Card A" and cardNo "1234" show as "Card A ****1234".
            btnCardInfo.text = dto.cardName + " ****" + dto.cardNo
            btnCardInfo.setOnSingleClickListener(300) {
                // The visible label is reused as the confirmation text, and dto.id becomes the
                // billing id sent to the progress screen.
                showPopupPaymentCheck(btnCardInfo.text as String, dto.id)
            }

            binding.llCard.addView(btnCardInfo)
        }
    }

    /**
     * Saved-card path. The URL slot is left empty, and the billing id and installment code fill
     * the other two arguments of the same action.
     */
    private fun moveToPaymentProgressFragment(billingId: String, cardQuota: String = "") {
        findNavController().navigate(
            NavPaymentDirections.actionToPaymentProgressFragment(
                "",
                billingId,
                cardQuota
            )
        )
    }

    /**
     * URL path, used after reserve replies. Only the URL is set, and the billing id and quota are
     * empty.
     */
    private fun moveToPaymentProgressFragment(url: String) {
        findNavController().navigate(NavPaymentDirections.actionToPaymentProgressFragment(url, "", ""))
    }

    /**
     * Every caller here passes only the method, so billingId and cardQuota stay null. The outcome
     * comes back through purchasePaymentDto, not a return value.
     */
    private fun reserve(payMethod: String, billingId: String? = null, cardQuota: String? = null) {
        viewModel.reserve(billingId, cardQuota, payMethod)
    }

    /**
     * Confirms the chosen saved card. When checkAmount50000 returns true the user picks an
     * installment period; otherwise payment goes ahead with quota "00".
     */
    private fun showPopupPaymentCheck(msg: String, id: String) {
        TwoButtonPopupDialog(requireContext()).also {
            it.initView(
                R.drawable.icon_mark_60,
                getString(R.string.main_desc_payment_check),
                strSubDesc = msg + " " + getString(R.string.sub_desc_payment_check),
                strLeft = getString(R.string.cancel),
                onLeftListener = { it.dismiss() },
                strRight = getString(R.string.yes_next_step),
                onRightListener = {
                    it.dismiss()
                    if (viewModel.checkAmount50000()) {
                        // The installment dialog, not this one, opens the progress screen for this
                        // branch.
                        showPopupInstallmentPeriod(id)
                    } else {
                        moveToPaymentProgressFragment(id, "00")
                    }
                })
        }.show()
    }

    /**
     * Six options are offered, with the first preselected. checkInstallmentPeriod turns the
     * confirmed selection into the quota string passed along with the billing id.
     */
    private fun showPopupInstallmentPeriod(billingId: String) {
        CheckListPopupDialog(requireContext()).apply {
            initView(
                getString(R.string.select_installment_period), "", arrayListOf(
                    StandardViewDto(getString(R.string.month_1_payment), true),
                    StandardViewDto(getString(R.string.month_2_payment), false),
                    StandardViewDto(getString(R.string.month_3_payment), false),
                    StandardViewDto(getString(R.string.month_4_payment), false),
                    StandardViewDto(getString(R.string.month_5_payment), false),
                    StandardViewDto(getString(R.string.month_6_payment), false),
                ), false, gravity = Gravity.CENTER,
                strConfirm = getString(R.string.confirm),
                onConfirmListener = {
                    dismiss()
                    moveToPaymentProgressFragment(
                        billingId, viewModel.checkInstallmentPeriod(it)
                    )
                }
            )
        }.show()
    }

    /**
     * The returned array is what gets requested from the user. An empty array sends the user
     * straight to camera-based registration.
     */
    private fun checkPermission() {
        val list: Array<String> = PermissionUtil.checkPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        if (list.isEmpty()) {
            findNavController().navigate(PaymentMethodFragmentDirections.actionPaymentMethodFragmentToRegisterCardUseCloverFragment())
        } else {
            PermissionDialog(
                list,
                object : PermissionDialog.OnPermissionListener {
                    override fun callBackPermissions(
                        entries: Set<Map.Entry<String, Boolean>>,
                        permissionDialog: PermissionDialog
                    ) {
                        permissionDialog.dismiss()
                        // The camera screen opens only when every requested permission is granted.
                        // Any denial still goes on, to manual card entry, instead of ending the
                        // flow.
                        if (entries.filter { it.value }.size == list.size) {
                            findNavController().navigate(PaymentMethodFragmentDirections.actionPaymentMethodFragmentToRegisterCardUseCloverFragment())
                        } else {
                            findNavController().navigate(PaymentMethodFragmentDirections.actionPaymentMethodFragmentToEnterCardInfoManuallyFragment())
                        }
                    }

                    // Cancelling the permission dialog leaves the user on this screen with nothing
                    // changed.
                    override fun onCancelListener() {
                    }
                }).show(childFragmentManager, null)
        }
    }
}

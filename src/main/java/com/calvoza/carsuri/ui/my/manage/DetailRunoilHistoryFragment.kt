/*
 * Shows the detail screen for one reservation passed in through navigation arguments: the status
 * timeline, the car, date and area rows, the product list, the assigned manager or agent, and the
 * full payment breakdown. initialize renders everything once from the argument, then asks the view
 * model whether a 1+1 coupon exists. observer reacts to view model results. A successful
 * cancellation re-runs the same status and UI setup with the returned reservation and replaces the
 * back behaviour. Visibility is set by several methods in turn over one binding, so the last
 * method to touch a view decides what is shown.
 */
package com.calvoza.carsuri.ui.my.manage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.AgentDto
import com.calvoza.carsuri.common.data.CarManagerDto
import com.calvoza.carsuri.common.data.ReserveDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.StandardViewDto
import com.calvoza.carsuri.common.extension.autoCall
import com.calvoza.carsuri.common.extension.displayImage
import com.calvoza.carsuri.common.extension.getAnotherViewModel
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setOnSingleClickListener
import com.calvoza.carsuri.common.extension.setPrice
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.custom.reservation.ColumnTextView
import com.calvoza.carsuri.ui.etc.MoreViewModel
import com.calvoza.carsuri.ui.mygarage.MyGarageViewModel
import com.calvoza.carsuri.ui.popup.OneButtonPopupDialog
import com.calvoza.carsuri.ui.popup.RadioListPopupDialog
import com.calvoza.carsuri.ui.reservationservice.adapter.PaymentAdapter
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentDetailHistoryBinding
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Runs on MoreViewModel and the fragment_detail_history layout, and passes R.id.nav_main to the
 * base class. The layout must contain every binding field used below.
 */
class DetailRunoilHistoryFragment :
    BaseFragment<MoreViewModel, FragmentDetailHistoryBinding>(
        MoreViewModel::class.java,
        R.layout.fragment_detail_history,
        R.id.nav_main
    ) {
    /**
     * The reservation being shown. It is read once in initialize and passed down to each setup
     * method and navigation action.
     */
    private val args by navArgs<DetailRunoilHistoryFragmentArgs>()
    /**
     * Runs the toolbar, list, status, UI, listener and coupon steps in order. setListener must
     * come after setUpStatusUi, because the service button dispatches on the text that the status
     * step gave it.
     */
    override fun initialize() {
        val item = args.reserveDto
        Timber.e(item.toString())

        with(binding) {
            // The toolbar title is the reservation-number label followed by orderNumber. A null
            // order number shows as the text "null".
            title.initToolbar(
                "${getString(R.string.num_reservation)} ${item.orderNumber}",
                R.drawable.btn_back_28,
                R.drawable.btn_phone_28,
                null,
                null,
                {
                    // Goes through the dispatcher rather than popping directly, so the back
                    // callbacks registered in setListener and after a cancel also handle the
                    // toolbar arrow.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                },
                0,
                {
                    // The phone icon dials the number stored in
                    // common_banner_sub_desc_phone_number, not the manager's own number.
                    autoCall(getString(R.string.common_banner_sub_desc_phone_number))
                }
            )
        }

        initView()
        setUpStatusUi(item)
        setUpUi(item)
        setListener(item)

        // Sends -1 when the reservation has no order number. The answer arrives in
        // statusOnePlusOneCoupon in observer.
        viewModel.reqGetIsExistOnePlusOneCoupon(item.orderNumber ?: -1)
    }

    /**
     * Starts the product list with an empty PaymentAdapter. setUpUi later fills it through setList
     * and casts the adapter back to PaymentAdapter.
     */
    private fun initView() {
        with(binding) {
            rvProductList.layoutManager = LinearLayoutManager(requireContext())
            rvProductList.adapter = PaymentAdapter(arrayListOf())
        }
    }

    /**
     * Feeds five step titles and the highlighted index to the top status layout. A cancelled
     * reservation gets the cancel title followed by four "-" placeholders, so the step count stays
     * at five either way.
     */
    private fun setUpHistoryStatusLayout(
        isCancelled: Boolean = false,
        selectIndex: Int
    ) {
        val titles = ArrayList<String>()
        if (isCancelled) {
            titles.addAll(
                arrayListOf(
                    getString(R.string.reservation_cancel),
                    "-",
                    "-",
                    "-",
                    "-"
                )
            )
        } else {
            titles.addAll(
                arrayListOf(
                    getString(R.string.reserve_complete_title),
                    getString(R.string.manager_time_control),
                    getString(R.string.manager_start),
                    getString(R.string.manager_serviceing),
                    getString(R.string.service_complete),
                )
            )
        }
        binding.topHistoryStatusLayout.initLayout(titles, selectIndex)
    }

    /**
     * Maps the status string to a timeline step. REQUEST and ACCEPT go to step 0, ALLOCATION to 1,
     * LEAVE to 2, START to 3 and FINISH to 4. CANCEL and ADMIN_CANCEL use the cancelled timeline.
     * Any other status leaves the status views as the layout defines them.
     */
    private fun setUpStatusUi(reserve: ReserveDto) {
        when (reserve.status) {
            "REQUEST" -> setUpReservationComplete(reserve)
            "ACCEPT" -> setUpReservationComplete(reserve)
            "CANCEL" -> setUpReservationCancel(reserve)
            "ADMIN_CANCEL" -> setUpReservationCancel(reserve)
            "ALLOCATION" -> setUpManagerAllocation(reserve)
            "LEAVE" -> setUpManagerLeave(reserve)
            "START" -> setUpManagerServiceing(reserve)
            "FINISH" -> setUpManageComplete(reserve)
            else -> {}
        }
    }

    /**
     * Fills the info rows and the product list, then the payment section. A missing car name or
     * car number shows as empty text around the " / " separator.
     */
    private fun setUpUi(reserve: ReserveDto) {
        binding.ctvCarInfo.init(
            getString(R.string.car_info),
            "${reserve.car?.name ?: ""} / ${reserve.carNumber ?: ""}"
        )

        binding.ctvDate.init(getString(R.string.reservation_date), convertReservationDate(reserve))

        binding.ctvArea.init(
            getString(R.string.reservation_area),
            "${reserve.address} ${reserve.detailAddress}"
        )

        (binding.rvProductList.adapter as PaymentAdapter).setList(viewModel.getBuyList(reserve))
        // Runs after the adapter has been given viewModel.getBuyList(reserve). runoilPayment then
        // reads totalPrice and discountProduct from the same view model.
        setUpPayment(reserve)
    }

    private fun convertDate(reserveDatetime: String, format: String, isYesterday: Boolean = false): String {
        val dateSplit = reserveDatetime.split(" ")[0].split("-")
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, dateSplit[0].toInt())
        calendar.set(Calendar.MONTH, dateSplit[1].toInt() - 1)
        if (isYesterday) {
            calendar.set(Calendar.DAY_OF_MONTH, dateSplit[2].toInt() - 1)
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, dateSplit[2].toInt())
        }
        calendar.set(Calendar.HOUR, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return SimpleDateFormat(format, Locale.KOREA).format(calendar.timeInMillis)
    }

    /**
     * Chooses the open-market layout if any settlement has payMethod OPEN_MARKET. It also falls to
     * runoilPayment when settlements is null or empty.
     */
    private fun setUpPayment(reserve: ReserveDto) {
        val isOpenMarketPayment = reserve.settlements?.filter {
            it.payMethod == "OPEN_MARKET"
        }

        if (!isOpenMarketPayment.isNullOrEmpty()) {
            openMarketPayment(reserve)
        } else {
            runoilPayment(reserve)
        }
    }

    /**
     * Hides the total, the product discount and the coupon discount rows with their dash lines. It
     * passes isOpenMarket = true so that setUpPaymentInfo does not show the discount rows again.
     */
    private fun openMarketPayment(reserve: ReserveDto) {
        binding.tvTotalPrice.setVisibility(false)
        binding.tvTotalPriceValue.setVisibility(false)

        binding.tvCarsuriDiscount.setVisibility(false)
        binding.tvCarsuriDiscountValue.setVisibility(false)
        binding.vDashLine1.setVisibility(false)

        binding.tvDiscountPrice.setVisibility(false)
        binding.tvDiscountPriceValue.setVisibility(false)
        binding.llDiscountCoupon.setVisibility(false)
        binding.vDashLine2.setVisibility(false)

        setUpPaymentInfo(reserve, true)
    }

    /**
     * Fills the product discount and coupon rows and the total from view model state, then the
     * shared payment rows. The coupon rows may still be hidden at the end of setUpPaymentInfo if
     * the settlements carry no discount.
     */
    private fun runoilPayment(reserve: ReserveDto) {
        setUpDiscountCarsuri(viewModel.discountProduct)
        calcUpDiscountCoupon(reserve)

        binding.tvTotalPriceValue.text = viewModel.totalPrice.setPrice()

        setUpPaymentInfo(reserve, false)
    }

    /**
     * Builds the payment block from reserve.settlements. It adds one row per settlement, sets the
     * paid sum, sets up the receipt buttons, then takes either the cancel branch or the
     * partial-cancel branch, and last sets the discount rows.
     */
    private fun setUpPaymentInfo(reserve: ReserveDto, isOpenMarket: Boolean) {
        // Clears earlier payment rows, since setUpUi can run again after a cancel. The
        // partial-cancel and reason containers are never cleared, so their rows can repeat.
        binding.llPaymentPrice.removeAllViews()

        // Running totals over all settlements. For amounts 30000 and 5000 with discounts 2000 and
        // null, sumPaymentPrice is 35000 and sumDiscountPrice is 2000, because a null discount
        // counts as 0.
        var sumPaymentPrice = 0
        var sumDiscountPrice = 0
        reserve.settlements?.forEach { settlement ->
            sumPaymentPrice += settlement.amount
            sumDiscountPrice += settlement.discount ?: 0

            addPaymentPriceView(convertPayMethod(settlement.payMethod), settlement.amount)
        }
        binding.tvPaymentPriceValue.text = sumPaymentPrice.setPrice()

        // Receipts are offered only for finished or cancelled reservations. Settlements without a
        // receiptUrl are skipped.
        if (
            reserve.status == "FINISH" ||
            reserve.status == "CANCEL" ||
            reserve.status == "ADMIN_CANCEL"
        ) {
            val receiptUrls = reserve.settlements?.filter {
                it.receiptUrl != null
            }?.mapNotNull {
                it.receiptUrl
            } ?: listOf()
            // One URL uses the single receipt button. Two or more fill the two-button pair with
            // the first two URLs, and any later URLs get no button. With no URLs, every receipt
            // button keeps its layout visibility.
            if (receiptUrls.size == 1) {
                setUpReceiptButton(binding.btnPurchaseReceipt, receiptUrls[0])
            } else if (receiptUrls.size >= 2) {
                setUpReceiptButton(binding.btnPurchaseReceipt1, receiptUrls[0])
                setUpReceiptButton(binding.btnPurchaseReceipt2, receiptUrls[1])
            }
        }

        // Cancelled reservations list each succeeded PARTIAL_CANCEL history as a reason row,
        // newest first because the list is reversed. Other statuses list the same histories with
        // their amounts instead.
        if (
            (reserve.status == "ADMIN_CANCEL" || reserve.status == "CANCEL")) {
            var sumCancelPrice = 0
            // Walks every settlement's histories, so partial cancels on different payment methods
            // all show up in settlement order.
            reserve.settlements?.forEach { settlement ->
                settlement.histories
                    ?.filter { history ->
                        history.succeed == true && history.paymentState == "PARTIAL_CANCEL"
                    }
                    ?.reversed()
                    ?.forEach { history ->
                        sumCancelPrice += history.cancelAmount?.toInt() ?: 0
                        // Skips a partial-cancel reason that equals the full cancellation message,
                        // so that text appears only in the full-cancel row added below.
                        if (history.reason != reserve.reserveCancelReason?.message) {
                            addPartialReason(
                                "${getString(R.string.partial_cancel)} (${history.reason})",
                                null
                            )
                        }
                    }
            }

            // Without a reserveCancelReason, only the partial reason rows are added and the
            // final-price block is left as it was.
            if (reserve.reserveCancelReason != null) {
                setVisibleCancelInfo(true)
                // Runs after setVisibleCancelInfo(true) on purpose. It hides the partial-cancel
                // amount list again while the rest of the cancel block stays visible.
                binding.llParticalCancel.setVisibility(false)
                binding.tvFinalPriceValue.setVisibility(true)
                binding.tvFinalPriceView.setVisibility(true)

                binding.tvPaymentPriceView.text = getString(R.string.payment_price)
                binding.tvFinalPriceView.text = getString(R.string.payment_cancel_price)
                // The full-cancel reason row is appended after any partial reason rows.
                addPartialReason(
                    "${getString(R.string.cancel_runoil_reservation)} (${reserve.reserveCancelReason!!.message})",
                    null
                )
                binding.tvFinalPriceValue.setTextColor(
                    ContextCompat.getColor(context ?: requireContext(), R.color.secondary_red)
                )

                // Nonzero travel expenses are shown and subtracted from the refund. For 50000 paid
                // and 10000 travel expenses, the refund is "-" followed by setPrice of 40000. For
                // 10000 paid and 10000 travel expenses, it drops to 0 and no minus sign is shown.
                if (reserve.reserveCancelReason?.travelExpenses != 0) {
                    binding.tvTravelExpensesView.setVisibility(true)
                    binding.tvTravelExpensesValue.setVisibility(true)
                    val travelExpenses = reserve.reserveCancelReason!!.travelExpenses

                    binding.tvTravelExpensesValue.text = travelExpenses.setPrice()

                    // Refund is the paid amount minus travel expenses, never below zero
                    binding.tvFinalPriceValue.text = (sumPaymentPrice - travelExpenses).let {
                        // A zero or negative difference shows as 0 without a minus sign.
                        if (it <= 0) {
                            0.setPrice()
                        } else {
                            "-${it.setPrice()}"
                        }
                    }
                } else {
                    binding.tvTravelExpensesView.setVisibility(false)
                    binding.tvTravelExpensesValue.setVisibility(false)

                    binding.tvFinalPriceValue.text = "-${sumPaymentPrice.setPrice()}"
                }
            }
        } else {
            // Starts from 0 and keeps adding across settlements, so each pass of the check below
            // sees every partial cancel so far, not just the current settlement's.
            var sumCancelPrice = 0
            reserve.settlements?.forEach { settlement ->
                settlement.histories?.filter { history ->
                    history.succeed == true && history.paymentState == "PARTIAL_CANCEL"
                }?.forEach { history ->
                    sumCancelPrice += history.cancelAmount ?: 0
                    addParticalCancel(
                        "${getString(R.string.partial_cancel)} (${history.reason})",
                        history.cancelAmount
                    )
                }

                // This check runs once per settlement, so the state left after the last settlement
                // is what shows. For 50000 paid and 8000 partially cancelled, the final payment
                // reads 42000. When nothing is cancelled, the paid row itself is relabelled as the
                // final payment.
                if (sumCancelPrice != 0) {
                    binding.tvPaymentPriceView.text = getString(R.string.payment_price)
                    setVisibleCancelInfo(true)
                    binding.tvTravelExpensesValue.setVisibility(false)
                    binding.tvTravelExpensesView.setVisibility(false)

                    binding.tvFinalPriceValue.setVisibility(true)
                    binding.tvFinalPriceView.setVisibility(true)
                    binding.tvFinalPriceView.text = getString(R.string.final_payment_price)
                    binding.tvFinalPriceValue.setTextColor(
                        ContextCompat.getColor(context ?: requireContext(), R.color.primary_black)
                    )
                    // Final payment is the paid sum minus every successful partial cancel seen so
                    // far. It is shown in black, unlike the red refund in the cancel branch.
                    binding.tvFinalPriceValue.text = (sumPaymentPrice - sumCancelPrice).setPrice()
                } else {
                    binding.tvPaymentPriceView.text = getString(R.string.final_payment_price)
                    setVisibleCancelInfo(false)
                }
            }
        }

        // For non-open-market payments, the discount total is shown negated. For example,
        // sumDiscountPrice 2000 is passed to setPrice as -2000. The whole discount and coupon
        // group is hidden when the sum is 0.
        if (!isOpenMarket) {
            binding.tvDiscountPriceValue.text = (sumDiscountPrice * -1).setPrice()

            binding.tvDiscountPrice.setVisibility(sumDiscountPrice != 0)
            binding.tvDiscountPriceValue.setVisibility(sumDiscountPrice != 0)
            binding.llDiscountCoupon.setVisibility(sumDiscountPrice != 0)
            binding.vDashLine2.setVisibility(sumDiscountPrice != 0)
        }
    }

    /**
     * Makes the given receipt button visible and binds it to its URL. Each call replaces that
     * button's earlier click listener.
     */
    private fun setUpReceiptButton(button: Button, link: String) {
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            // Hands the receipt URL to whatever app handles ACTION_VIEW for it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(intent)
        }
    }

    /**
     * Zero or negative product discounts hide the row. Positive values are prefixed with a minus
     * sign, so 3000 shows as "-" followed by setPrice of 3000.
     */
    private fun setUpDiscountCarsuri(discount: Int) {
        if (discount <= 0) {
            binding.tvCarsuriDiscount.visibility = View.GONE
            binding.tvCarsuriDiscountValue.visibility = View.GONE
            return
        }

        binding.tvCarsuriDiscount.visibility = View.VISIBLE
        binding.tvCarsuriDiscountValue.visibility = View.VISIBLE
        binding.tvCarsuriDiscountValue.text = "-${discount.setPrice()}"
    }

    /**
     * Clears the coupon rows first so that re-rendering after a cancel does not duplicate them.
     * Then it adds one row per used coupon.
     */
    private fun calcUpDiscountCoupon(reserve: ReserveDto) {
        binding.llDiscountCoupon.removeAllViews()
        reserve.useCoupons?.forEach { coupon ->
            if (coupon.discountType == "PERCENT") {
                addCouponView(coupon.title ?: "", null)
            } else if (coupon.couponType == "EXCHANGE") {
                addCouponView(coupon.title ?: "", null)
            } else {
                addCouponView(coupon.title ?: "", coupon.discounts)
            }
        }
    }

    private fun addCouponView(name: String, value: Int?) {
        binding.llDiscountCoupon.addView(createCouponView(name, value))
    }

    /**
     * Builds one coupon row as a ColumnTextView. The title is prefixed with a marker character,
     * the value is right-aligned, and the row gets an 8dp top margin.
     */
    private fun createCouponView(name: String, value: Int?) = ColumnTextView(requireContext(), null).apply {
        // A null value renders as an empty string rather than a formatted price.
        init("ㄴ $name", value?.let { value.setPrice() } ?: "")
        setStyle(R.style.BodyB2Regular, R.style.BodyB2Regular)
        setTextColor(
            ContextCompat.getColor(requireContext(), R.color.primary_main),
            ContextCompat.getColor(requireContext(), R.color.primary_main),
        )
        setGravityColumnValueStyle(Gravity.END)

        layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, Util.convertDpToPixel(8f, requireContext()).roundToInt(), 0, 0)
        }
    }

    private fun addPaymentPriceView(name: String, value: Int?) {
        binding.llPaymentPrice.addView(createPaymentPriceView(name, value))
    }

    /**
     * Builds one payment-method row: a regular label, a bold black value aligned to the end, and
     * an 8dp top margin set directly on new LinearLayoutCompat params.
     */
    private fun createPaymentPriceView(name: String, value: Int?) = ColumnTextView(requireContext(), null).apply {
        init(name, value?.let { value.setPrice() } ?: "")
        setStyle(R.style.BodyB2Regular, R.style.BodyB2Bold)
        setTextColor(
            ContextCompat.getColor(requireContext(), R.color.primary_black),
            ContextCompat.getColor(requireContext(), R.color.primary_black),
        )
        setGravityColumnValueStyle(Gravity.END)

        layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(0, Util.convertDpToPixel(8f, requireContext()).roundToInt(), 0, 0)
        }
    }

    private fun addParticalCancel(name: String, value: Int?) {
        binding.llParticalCancel.setVisibility(true)
        binding.llParticalCancel.addView(createPartialCancelView(name, value))
    }

    /**
     * Builds a red partial-cancel row whose value is always prefixed with "-". It also passes the
     * partial-cancel label to setNameFont with the bold font.
     */
    private fun createPartialCancelView(name: String, value: Int?) = ColumnTextView(requireContext(), null).apply {
        // With a null amount the value is just "-", because the price part falls back to an empty
        // string.
        init(name, "-${value?.let { value.setPrice() } ?: ""}")
        setStyle(R.style.BodyB2Regular, R.style.BodyB2Bold)
        setTextColor(
            ContextCompat.getColor(requireContext(), R.color.secondary_red),
            ContextCompat.getColor(requireContext(), R.color.secondary_red),
        )
        setGravityColumnValueStyle(Gravity.END)
        setNameFont(R.font.font_bold, getString(R.string.partial_cancel))

        // The margin is set in a posted block, after addView has given the row its layout params.
        // If the fragment has lost its context by then, the margin is left unchanged.
        post {
            layoutParams = (layoutParams as LinearLayoutCompat.LayoutParams).apply {
                this@DetailRunoilHistoryFragment.context?.let {
                    topMargin = Util.convertDpToPixel(8f, it).roundToInt()
                }
            }
        }
    }

    private fun addPartialReason(name: String, value: Int?) {
        binding.llParticalReason.setVisibility(true)
        binding.llParticalReason.addView(createPartialReasonView(name, value))
    }

    /**
     * Builds a reason row with a gray name, a red bold value and an empty value when none is
     * given. It also passes the cancel-reservation label to setNameFont and setNameColor.
     */
    private fun createPartialReasonView(name: String, value: Int?) = ColumnTextView(requireContext(), null).apply {
        init(name, value?.let { value.setPrice() } ?: "")
        setStyle(R.style.BodyB2Regular, R.style.BodyB2Bold)
        setTextColor(
            ContextCompat.getColor(requireContext(), R.color.primary_gray2),
            ContextCompat.getColor(requireContext(), R.color.secondary_red),
        )
        setGravityColumnValueStyle(Gravity.END)
        setNameFont(R.font.font_bold, getString(R.string.cancel_runoil_reservation))
        setNameColor(R.color.secondary_red, getString(R.string.cancel_runoil_reservation))

        post {
            layoutParams = (layoutParams as LinearLayoutCompat.LayoutParams).apply {
                this@DetailRunoilHistoryFragment.context?.let {
                    topMargin = Util.convertDpToPixel(8f, it).roundToInt()
                }
            }
        }
    }

    /**
     * Wires the service button and the default back behaviour. Both are registered once, from
     * initialize.
     */
    private fun setListener(reserve: ReserveDto) {
        binding.btnServiceAssessment.setOnSingleClickListener(300L) {
            // Dispatches on the button's current label, which the status setup chose. connect_call
            // dials the number shown in tvManagerPhoneNumber. my_review_see opens the existing
            // review. service_assessment opens the review form with false, the current review and
            // the reservation. Any other label does nothing.
            when (binding.btnServiceAssessment.text) {
                getString(R.string.connect_call) -> {
                    autoCall(binding.tvManagerPhoneNumber.text.toString())
                }
                getString(R.string.my_review_see) -> {
                    findNavController().navigate(
                        DetailRunoilHistoryFragmentDirections.actionDetailRunoilHistoryFragmentToDetailReviewFragment(
                            reserve
                        )
                    )
                }
                getString(R.string.service_assessment) -> {
                    findNavController().navigate(
                        DetailRunoilHistoryFragmentDirections.actionDetailRunoilHistoryFragmentToAddReviewFragment(
                            false,
                            reserve.review,
                            reserve
                        )
                    )
                }
            }
        }
        // No price-detail screen exists in the app, so the products title opens nothing; the product
        // rows with their prices are listed on this screen.

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Publishes a null cancelReserveDto under RUN_OIL_HISTORY_FRAGMENT before popping,
                // so the previous screen receives a result with no cancellation. This callback
                // stays in place but is outranked once the cancel observer adds its own later
                // callback.
                override fun handleOnBackPressed() {
                    setFragmentResult(
                        "RUN_OIL_HISTORY_FRAGMENT",
                        bundleOf("cancelReserveDto" to null)
                    )
                    findNavController().popBackStack()
                }
            }
        )
    }

    /**
     * For requested or accepted reservations: timeline step 0, no manager card, the guide message
     * and a cancel button. The cancel button opens the reason popup for orderNumber, or for -1 if
     * there is none.
     */
    private fun setUpReservationComplete(reserve: ReserveDto) {
        setUpHistoryStatusLayout(false, 0)

        binding.clManager.visibility = View.GONE
        binding.tvMsgGuide.visibility = View.VISIBLE
        binding.btnCancel.visibility = View.VISIBLE

        binding.btnCancel.setOnSingleClickListener(300L) {
            showPopupReservationCancel(reserve.orderNumber ?: -1)
        }
    }

    /**
     * The manager card and its call button appear only once a car manager is attached.
     * setUpServiceInfo still runs either way, and it checks the agent path first.
     */
    private fun setUpManagerAllocation(reserve: ReserveDto) {
        setUpHistoryStatusLayout(false, 1)

        // This branch tests only toCarManager. An agent-only reservation therefore hides the card
        // even though setUpServiceInfo fills in the agent.
        if (reserve.toCarManager == null) {
            binding.clManager.setVisibility(false)
        } else {
            binding.clManager.setVisibility(true)
            binding.btnServiceAssessment.text = getString(R.string.connect_call)
            binding.btnServiceAssessment.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.btn_phone_16),
                null,
                null,
                null
            )
        }

        setUpServiceInfo(reserve)
    }

    /**
     * Departure step: the card is shown unconditionally, with a call button using the phone icon
     * at its start.
     */
    private fun setUpManagerLeave(reserve: ReserveDto) {
        setUpHistoryStatusLayout(false, 2)

        binding.btnServiceAssessment.text = getString(R.string.connect_call)
        binding.btnServiceAssessment.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), R.drawable.btn_phone_16),
            null,
            null,
            null
        )
        binding.clManager.visibility = View.VISIBLE

        setUpServiceInfo(reserve)
    }

    /**
     * In-service step: the same call-button setup as departure, at timeline index 3.
     */
    private fun setUpManagerServiceing(reserve: ReserveDto) {
        setUpHistoryStatusLayout(false, 3)

        binding.btnServiceAssessment.text = getString(R.string.connect_call)
        binding.btnServiceAssessment.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), R.drawable.btn_phone_16),
            null,
            null,
            null
        )
        binding.clManager.visibility = View.VISIBLE

        setUpServiceInfo(reserve)
    }

    /**
     * Finished step: the card shows the support number instead of the manager's, and the button
     * becomes a review action.
     */
    private fun setUpManageComplete(reserve: ReserveDto) {
        setUpHistoryStatusLayout(false, 4)

        val items = reserve.products ?: arrayListOf()

        // The report button needs at least one product not flagged isServiceComplete == false, and
        // it must not be the agent-with-parent, non-franchisee case. For example, 3 products with
        // 1 flagged false gives 1 != 3, so it is visible. An empty product list gives 0 == 0, so
        // it is hidden.
        binding.btnReport.visibility =
            if (
                items.filter { it.isServiceComplete == false }.size != items.size &&
                !(reserve.toAgent?.agent?.parent != null &&
                    reserve.toAgent?.agent?.franchiseeYn == false)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The service button uses the same product test without the agent condition. It is hidden
        // when every product is flagged false or there are no products.
        binding.btnServiceAssessment.visibility =
            if (items.filter { it.isServiceComplete == false }.size != items.size) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // An existing review switches the button to viewing it, otherwise to writing one.
        // setListener dispatches on this exact text.
        binding.btnServiceAssessment.text = if (reserve.review != null) {
            getString(R.string.my_review_see)
        } else {
            getString(R.string.service_assessment)
        }
        binding.btnServiceAssessment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        binding.clManager.visibility = View.VISIBLE

        // isFinish = true makes both the manager path and the agent path show the support number
        // rather than a personal one.
        setUpServiceInfo(reserve, true)

        binding.btnReport.setOnSingleClickListener(300L) {
            findNavController().navigate(
                DetailRunoilHistoryFragmentDirections.actionDetailRunoilHistoryFragmentToAllianceFranchiseReportFragment(
                    reserve
                )
            )
        }
    }

    /**
     * Cancelled step: hides the manager card, the coupon row, the cancel button and the guide. The
     * report button shows only when isReport is true, and a null isReport counts as false.
     */
    private fun setUpReservationCancel(reserve: ReserveDto) {
        setUpHistoryStatusLayout(true, 0)

        binding.clManager.setVisibility(false)
        binding.llCoupon.setVisibility(false)
        // The report button's listener is attached even when the button is hidden.
        binding.btnReport.setVisibility(reserve.isReport ?: false)
        binding.btnCancel.setVisibility(false)
        binding.tvMsgGuide.setVisibility(false)

        binding.btnReport.setOnSingleClickListener(300L) {
            findNavController().navigate(
                DetailRunoilHistoryFragmentDirections.actionDetailRunoilHistoryFragmentToAllianceFranchiseReportFragment(
                    reserve
                )
            )
        }
    }

    /**
     * Formats the reservation date for the date row. A time of exactly 00:00:00 is treated as "no
     * time picked": cancelled reservations show only the date, REQUEST and ACCEPT add the visit
     * window from getTimes, and other statuses show the midnight time.
     */
    private fun convertReservationDate(item: ReserveDto): String {
        val calendar = convertCalendar(item)

        // This is a substring check on the whole reserveDatetime string, matching the midnight
        // branch in convertCalendar.
        val date = if (item.reserveDatetime.contains("00:00:00")) {
            if (
                item.status == "CANCEL" ||
                item.status == "ADMIN_CANCEL"
            ) {
                SimpleDateFormat(
                    "yyyy-MM-dd(EE)",
                    Locale.KOREA
                ).format(calendar.time)
            } else if (
                item.status == "REQUEST" ||
                item.status == "ACCEPT"
            ) {
                "${
                    SimpleDateFormat(
                        "yyyy-MM-dd(EE)",
                        Locale.KOREA
                    ).format(calendar.time)
                } / ${getTimes(item)}"
            } else {
                SimpleDateFormat(
                    "yyyy-MM-dd(EE) / aa h시 mm분",
                    Locale.KOREA
                ).format(calendar.time)
            }
        } else if (
            item.status == "CANCEL" ||
            item.status == "ADMIN_CANCEL"
        ) {
            SimpleDateFormat(
                "yyyy-MM-dd(EE)",
                Locale.KOREA
            ).format(calendar.time)
        } else {
            SimpleDateFormat(
                "yyyy-MM-dd(EE) / aa h시 mm분",
                Locale.KOREA
            ).format(calendar.time)
        }

        // Drops a zero minutes part. A 14:00 reservation loses its 00분 part and keeps only the
        // hour, while 14:30 keeps its minutes.
        return if (date.contains("00분")) {
            date.replace("00분", "")
        } else {
            date
        }
    }

    /**
     * Maps the times code to a visit-window label. ALL and FULL_TIME share one label, and an
     * unknown or null code gives an empty string.
     */
    private fun getTimes(item: ReserveDto): String {
        return when (item.times) {
            "AM" -> getString(R.string.visit_time_morning)
            "PM" -> getString(R.string.visit_time_afternoon)
            "ALL", "FULL_TIME" -> getString(R.string.word_visit_time_anything)
            else -> ""
        }
    }

    /**
     * Subscribes to the view model with the fragment as lifecycle owner. Each emission re-binds
     * the affected views.
     */
    override fun observer() {
        with(viewModel) {
            // resProductTitle carries a string resource id, not text.
            resProductTitle.observe(this@DetailRunoilHistoryFragment) {
                binding.tvProducts.text = getString(it)
            }

            // NONE and unknown statuses hide the coupon row. READY and CREATE both show it, and
            // each emission replaces the click listener on tvCoupon.
            statusOnePlusOneCoupon.observe(this@DetailRunoilHistoryFragment) { status ->
                when (status) {
                    "NONE" -> {
                        binding.llCoupon.visibility = View.GONE
                    }
                    "READY" -> {
                        binding.llCoupon.visibility = View.VISIBLE

                        binding.tvCoupon.setOnSingleClickListener(300L) {
                            showPopupCouponCreate()
                        }
                    }
                    "CREATE" -> {
                        binding.llCoupon.visibility = View.VISIBLE

                        binding.tvCoupon.setOnSingleClickListener(300L) {
                            createOnePlusOneCoupon()
                        }
                    }
                    else -> {
                        binding.llCoupon.visibility = View.GONE
                    }
                }
            }

            // Handles a completed cancellation. It copies the products, rebuilds the add-on
            // packages with their net prices, refreshes the garage's in-progress data, re-renders
            // the screen from the returned reservation and shows the success popup.
            resultReservationCancel.observe(this@DetailRunoilHistoryFragment) { reserveDto ->
                val newProducts = arrayListOf<ReserveProductDto>()
                reserveDto.products?.let {
                    newProducts.addAll(it)
                }

                // Each package becomes its addPackage copy, with price = price + wage - discount
                // (for example 20000 + 5000 - 3000 = 22000) and isFreeOffer taken from
                // freeService, defaulting to false. A package without addPackage throws here.
                val newAddPackages = arrayListOf<AddPackageDto>()
                reserveDto.packages?.let {
                    newAddPackages.addAll(
                        it.map { reserveAddPackageDto ->
                            reserveAddPackageDto.addPackage!!.copy(
                                price = reserveAddPackageDto.price + reserveAddPackageDto.wage - reserveAddPackageDto.discount,
                                isFreeOffer = reserveAddPackageDto.freeService ?: false
                            )
                        }
                    )
                }

                // The garage refresh runs only when the activity has a selected car. It goes
                // through the MyGarageViewModel obtained for R.id.nav_main.
                val selectMyCar = activityViewModel.selectMyCar_2
                if (selectMyCar != null) {
                    findNavController().getAnotherViewModel(
                        R.id.nav_main,
                        MyGarageViewModel::class.java
                    ).reqGetProgressing(selectMyCar.carNumber)
                }

                // Re-renders from the cancelled reservation, so the status and payment views
                // switch to their cancel branches.
                setUpStatusUi(reserveDto)
                setUpUi(reserveDto)
                showPopupReservationCancelSuccess()

                // Added after the callback from setListener, so this one runs first on back. Back
                // then navigates to the reserve-complete screen with the cancelled reservation,
                // its products and the rebuilt packages, instead of returning the null result.
                requireActivity().onBackPressedDispatcher.addCallback(
                    this@DetailRunoilHistoryFragment,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            findNavController().navigate(
                                DetailRunoilHistoryFragmentDirections.actionDetailRunoilHistoryFragmentToReserveCompleteFragment(
                                    reserveDto, newProducts.toTypedArray(), newAddPackages.toTypedArray()
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Picks which person the card describes. An agent with a parent that is not a franchisee wins,
     * and otherwise the car manager is used. If the chosen object is null, the card keeps its
     * previous contents.
     */
    private fun setUpServiceInfo(reserve: ReserveDto, isFinish: Boolean = false) {
        // The same condition also decides the report button in setUpManageComplete.
        if (reserve.toAgent?.agent?.parent != null && reserve.toAgent?.agent?.franchiseeYn == false) {
            reserve.toAgent?.agent?.let {
                setUpBatteryAgent(it, isFinish)
            }
        } else {
            reserve.toCarManager?.carManager?.let {
                setUpCarManager(it, isFinish)
            }
        }
    }

    /**
     * Fills the card for a car manager: the profile image, the name with the manager suffix and
     * the rank shown as a float.
     */
    private fun setUpCarManager(item: CarManagerDto, isFinish: Boolean = false) {
        setManagerImg(item)
        binding.tvManager.text = "${item.name} ${getString(R.string.manager)}"
        binding.tvRating.text = (item.rank?.toFloat()).toString()
        // Finished reservations show the support number. Otherwise the manager's phone is
        // formatted for the device's default country, and a null phone leaves the text null.
        binding.tvManagerPhoneNumber.text =
            if (isFinish) {
                getString(R.string.common_banner_sub_desc_phone_number)
            } else {
                item.phone?.let {
                    PhoneNumberUtils.formatNumber(
                        it,
                        Locale.getDefault().country
                    )
                }
            }
    }

    /**
     * Fills the card for an agent, using the default profile image in place of a photo. It hides
     * the rating and the view next to it, which the car-manager path leaves as they are.
     */
    private fun setUpBatteryAgent(item: AgentDto, isFinish: Boolean = false) {
        binding.root.displayImage(binding.ivProfile, R.drawable.profile_default_40)
        binding.tvManager.text = item.name.toString()
        binding.tvManagerPhoneNumber.text =
            if (isFinish) {
                getString(R.string.common_banner_sub_desc_phone_number)
            } else {
                item.phonenumber?.let {
                    PhoneNumberUtils.formatNumber(
                        it,
                        Locale.getDefault().country
                    )
                }
            }


        // These views are only hidden here. Nothing else on this screen shows them again.
        binding.tvRating.visibility = View.GONE
        binding.view.visibility = View.GONE
    }

    /**
     * Loads the manager photo as a bitmap with the default profile image as placeholder, and turns
     * it into a rounded drawable in the request listener.
     */
    private fun setManagerImg(item: CarManagerDto) {
        Glide.with(binding.ivProfile)
            .asBitmap()
            .load(item.profileImageUrl.toString())
            .placeholder(R.drawable.profile_default_40)
            .addListener(
                object : RequestListener<Bitmap> {
                    // Returning false lets Glide continue with its normal failure handling. The
                    // scale type is set to FIT_CENTER first.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        binding.ivProfile.scaleType = ImageView.ScaleType.FIT_CENTER
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Applies the rounded drawable directly to ivProfile and keeps the scale
                        // type at FIT_CENTER.
                        resource?.let {

                            val roundImg = RoundedBitmapDrawableFactory.create(
                                resources,
                                resource
                            )
                            // Uses half the longer side as the corner radius. A 200 by 200 bitmap
                            // gets a radius of 100 and becomes a circle.
                            roundImg.cornerRadius =
                                (resource.width.coerceAtLeast(resource.height) / 2.0f)
                            binding.ivProfile.setImageDrawable(roundImg)

                            binding.ivProfile.scaleType = ImageView.ScaleType.FIT_CENTER
                        }
                        // Returning true tells Glide the listener has already handled the image.
                        return true
                    }
                }
            ).into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    binding.ivProfile.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Shows the cancellation reasons as a radio list, with the first reason preselected.
     * Confirming dismisses the dialog and sends the order number with the chosen entry to
     * reqDeleteReservation. The outcome arrives through resultReservationCancel.
     */
    fun showPopupReservationCancel(orderNumber: Int) {
        RadioListPopupDialog(requireContext()).apply {
            initView(
                getString(R.string.title_reservation_cancel),
                arrayListOf(
                    StandardViewDto(getString(R.string.mistake_select_product), true),
                    StandardViewDto(getString(R.string.mistake_select_car), false),
                    StandardViewDto(getString(R.string.expensive_price), false),
                    StandardViewDto(getString(R.string.single_alteration), false),
                    StandardViewDto(getString(R.string.etc), false)
                ),
                getString(R.string.confirm),
                true
            ) {
                this@apply.dismiss()
                // Dismisses before the request, so the dialog is gone while the deletion is in
                // progress.
                viewModel.reqDeleteReservation(orderNumber, it)
            }
        }.display()
    }

    // The 1+1 coupon of this order has no screen of its own: both states lead to my coupons, where
    // the downloaded coupons are listed.
    private fun showPopupCouponCreate() = createOnePlusOneCoupon()

    /**
     * Navigates to the coupon screen with a null argument.
     */
    private fun createOnePlusOneCoupon() =
        findNavController().navigate(NavMainDirections.actionToCouponFragment(null))

    /**
     * Confirms a finished cancellation. It is called only from the cancel observer, after the
     * screen has been re-rendered.
     */
    private fun showPopupReservationCancelSuccess() {
        OneButtonPopupDialog(requireContext()).apply {
            initView(
                iconResId = R.drawable.icon_confirm_60,
                strMainDesc = getString(R.string.reservation_cancel),
                strSubDesc = getString(R.string.sub_desc_reservation_cancel),
                strConfirm = getString(R.string.confirm),
                onConfirmListener = {
                    dismiss()
                }
            )
        }.show()
    }

    /**
     * Parses reserveDatetime as "date time" with dash-separated date parts and colon-separated
     * time parts. A string without a space or without three time parts throws when indexed.
     */
    private fun convertCalendar(item: ReserveDto): Calendar {
        val calendar = Calendar.getInstance()
        // MONTH is zero-based in Calendar, so a month part of 1 is stored as 0.
        val serviceDate = item.reserveDatetime.split(" ")[0].split("-")
        val serviceTime = item.reserveDatetime.split(" ")[1].split(":")

        // A midnight time sets the time fields to zero. Any other time copies the hours, minutes
        // and seconds, with HOUR_OF_DAY taking the 24-hour value.
        if (item.reserveDatetime.contains("00:00:00")) {
            calendar.set(Calendar.YEAR, serviceDate[0].toInt())
            calendar.set(Calendar.MONTH, serviceDate[1].toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, serviceDate[2].toInt())
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
        } else {
            calendar.set(Calendar.YEAR, serviceDate[0].toInt())
            calendar.set(Calendar.MONTH, serviceDate[1].toInt() - 1)
            calendar.set(Calendar.DAY_OF_MONTH, serviceDate[2].toInt())
            calendar.set(Calendar.HOUR_OF_DAY, serviceTime[0].toInt())
            calendar.set(Calendar.MINUTE, serviceTime[1].toInt())
            calendar.set(Calendar.SECOND, serviceTime[2].toInt())
        }

        return calendar
    }

    /**
     * Maps payMethod codes to display labels. BILLING, BANK and CARD share the card label, and
     * LINK and POSTPAY share the on-site label. Unknown codes are shown as they are, and null
     * becomes an empty string.
     */
    private fun convertPayMethod(method: String?): String {
        return when (method) {
            "NAVERPAY" -> getString(R.string.naver_pay)
            "LINK" -> getString(R.string.on_site_payment)
            "BILLING" -> getString(R.string.card_payment)
            "BANK" -> getString(R.string.card_payment)
            "CARD" -> getString(R.string.card_payment)
            "POSTPAY" -> getString(R.string.on_site_payment)
            "OPEN_MARKET" -> getString(R.string.open_market_payment)
            else -> method ?: ""
        }
    }

    /**
     * Shows or hides the whole cancel and final-price block at once. Callers then adjust single
     * rows after this call, so it must run before those per-row changes.
     */
    private fun setVisibleCancelInfo(isShow: Boolean) {
        binding.tvCancelInfo.setVisibility(isShow)
        binding.vPaymentInfo3.setVisibility(isShow)

        binding.llParticalCancel.setVisibility(isShow)

        binding.tvFinalPriceView.setVisibility(isShow)
        binding.tvFinalPriceValue.setVisibility(isShow)

        binding.tvTravelExpensesValue.setVisibility(isShow)
        binding.tvTravelExpensesView.setVisibility(isShow)

        binding.vPaymentInfo4.setVisibility(isShow)
        binding.llParticalReason.setVisibility(isShow)
    }
}

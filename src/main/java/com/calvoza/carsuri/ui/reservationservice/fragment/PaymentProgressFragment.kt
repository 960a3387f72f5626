/*
 * Shows a looping progress animation while a payment runs, then takes one of two routes chosen by
 * the navigation arguments. A non-empty url is opened in an external viewer after half a second.
 * Otherwise, a billing id and card quota send a reservation request through the view model.
 * initialize builds the screen and starts the work, and observer reacts to the view model's
 * purchase result and error streams. A result is routed by its type: "runoil" navigates to the
 * completion screen, while "tire" and "voucher" pass a number to MainActivity only when paid by
 * "BILLING". Every error popup steps back when dismissed.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.calvoza.carsuri.common.extension.initToolbar
import com.calvoza.carsuri.common.extension.setVisibility
import com.calvoza.carsuri.common.extension.textHtml
import com.calvoza.carsuri.network.CarsuriResponseWrapper
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.ui.base.BaseFragment
import com.calvoza.carsuri.ui.payment.BillingModel
import com.torlafen.carpro2.NavMainDirections
import com.torlafen.carpro2.R
import com.torlafen.carpro2.databinding.FragmentPaymentProgressBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentProgressFragment : BaseFragment<BillingModel, FragmentPaymentProgressBinding>(
    BillingModel::class.java, R.layout.fragment_payment_progress, R.id.nav_payment
) {

    private val args: PaymentProgressFragmentArgs by navArgs()

    /**
     * The url route takes priority, so billingId and cardQuota are ignored whenever url is
     * non-empty. If all three are empty, neither branch runs and only the animation and main text
     * appear.
     */
    override fun initialize() {
        initToolbar(binding.title, "", leftIcon = R.drawable.btn_close_28, leftClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        binding.tvMainDesc.textHtml(getString(R.string.main_desc_tire_payment_process))

        binding.lottieView.playAnimation()
        // The animation repeats without end, so it keeps running however long the payment takes.
        binding.lottieView.repeatCount = LottieDrawable.INFINITE

        val url = args.url
        val billingId = args.billingId
        val cardQuota = args.cardQuota

        if (url.isNotEmpty()) {
            binding.tvMainDesc.setVisibility(true)
            binding.tvSubDesc.setVisibility(true)
            // Open the payment page externally after a short pause
            MainScope().launch {
                delay(500)
                // args.url holds the same value as the local url. The safe call on context skips
                // the launch if the fragment has no context when the delay ends.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(args.url))
                context?.startActivity(intent)
            }
        } else if (billingId.isNotEmpty() && cardQuota.isNotEmpty()) {
            binding.tvMainDesc.setVisibility(true)
            binding.tvSubDesc.setVisibility(false)
            // "BILLING" is the same payment method that observer checks before handing tire and
            // voucher results to MainActivity.
            viewModel.reserve(billingId, cardQuota, "BILLING")
        }
    }

    override fun observer() {
        // Observing with the fragment as lifecycle owner delivers results only while the fragment
        // is active.
        viewModel.purchasePaymentDto.observe(this) {
            when (it.type) {
                "runoil" -> {
                    // A null orderNumber leaves the user on this screen with nothing happening.
                    it.orderNumber?.let { orderNumber ->
                        findNavController().navigate(NavMainDirections.actionToReservationServiceCompleteFragment(orderNumber.toString()))
                    }
                }
                "tire" -> {
                    // Tire and voucher results with any other payment method are ignored here.
                    if (it.paymentMethod == "BILLING") {
                        (activity as MainActivity?)?.resultPaymentTire(it.orderNumber.toString())
                    }
                }
                "voucher" -> {
                    if (it.paymentMethod == "BILLING") {
                        (activity as MainActivity?)?.resultPaymentVoucher(it.paymentNumber.toString())
                    }
                }
            }
        }

        // Wrapper kinds other than the three listed fall into the empty else branch, and no popup
        // is shown for them.
        viewModel.errorResponse.observe(this) { error ->
            when(error) {
                is CarsuriResponseWrapper.StatusError -> {
                    showPopupStatusError(strMainDesc = error.body.meta?.userMessage.toString()) { activity?.onBackPressedDispatcher?.onBackPressed() }
                }
                is CarsuriResponseWrapper.NetworkError -> {
                    showPopupNetworkError {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
                is CarsuriResponseWrapper.ServerError -> {
                    showPopupServerError(strSubDesc = error.toString()) { activity?.onBackPressedDispatcher?.onBackPressed() }
                }
                else -> {}
            }
        }
    }
}

/*
 * Builds the navigation directions for the payment method screen's outgoing transitions. Three
 * companion factories wrap a fixed action id in ActionOnlyNavDirections with no arguments. One
 * factory returns a private data class that packs five values into a Bundle. The payment-progress
 * factory delegates to NavPaymentDirections. The constructor is private, so callers use only the
 * companion functions.
 */
package com.calvoza.carsuri.ui.payment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.NavPaymentDirections
import com.torlafen.carpro2.R

class PaymentMethodFragmentDirections private constructor() {
    companion object {
        fun actionPaymentMethodFragmentToRegisterCardUseCloverFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_PaymentMethodFragment_to_RegisterCardUseCloverFragment)

        fun actionPaymentMethodFragmentToEnterCardInfoManuallyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_PaymentMethodFragment_to_EnterCardInfoManuallyFragment)

        /**
         * Callers get these defaults, because this call always passes all five values to the data
         * class.
         */
        fun actionPaymentMethodFragmentToNaverPayWebViewFragment(
            url: String,
            paymentNumber: String,
            paymentPrice: Int,
            paymentType: String="runoil",
            ordersId: Int=-1
        ): NavDirections = ActionPaymentMethodFragmentToNaverPayWebViewFragment(
            url,
            paymentNumber,
            paymentPrice,
            paymentType,
            ordersId
        )

        fun actionPaymentMethodFragmentToEnterCorporateCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_PaymentMethodFragment_to_EnterCorporateCardFragment)

        fun actionToPaymentProgressFragment(
            url: String,
            billingId: String,
            cardQuota: String
        ): NavDirections =
            NavPaymentDirections.actionToPaymentProgressFragment(url, billingId, cardQuota)
    }

    private data class ActionPaymentMethodFragmentToNaverPayWebViewFragment(
        val url: String,
        val paymentNumber: String,
        val paymentPrice: Int,
        val paymentType: String="runoil",
        val ordersId: Int=-1
    ) :
        NavDirections {
        override val actionId: Int =
            R.id.action_PaymentMethodFragment_to_naverPayWebViewFragment

        /**
         * A new Bundle is built on each read. Each key string must match the argument name the
         * destination reads. paymentPrice and ordersId go in as Ints and the other three as
         * Strings.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("paymentNumber", this.paymentNumber)
            result.putString("paymentType", this.paymentType)
            result.putInt("ordersId", this.ordersId)
            result.putInt("paymentPrice", this.paymentPrice)
            return result
        }
    }
}

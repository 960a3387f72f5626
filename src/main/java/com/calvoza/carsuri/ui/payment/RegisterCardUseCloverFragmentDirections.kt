/*
 * Supplies the card registration screen's outgoing navigation: an action with no arguments to
 * manual card entry, and the payment-progress action. That action is delegated to
 * NavPaymentDirections, so both screens build it the same way.
 */
package com.calvoza.carsuri.ui.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.NavPaymentDirections
import com.torlafen.carpro2.R

class RegisterCardUseCloverFragmentDirections private constructor() {
    companion object {
        fun actionRegisterCardUseCloverFragmentToEnterCardInfoManuallyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_RegisterCardUseCloverFragment_to_EnterCardInfoManuallyFragment)

        fun actionToPaymentProgressFragment(
            url: String,
            billingId: String,
            cardQuota: String
        ): NavDirections =
            NavPaymentDirections.actionToPaymentProgressFragment(url, billingId, cardQuota)
    }
}

/*
 * Provides the navigation action to the payment-progress screen by delegating to
 * NavPaymentDirections, so callers pass url, billingId and cardQuota by name.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import androidx.navigation.NavDirections
import com.torlafen.carpro2.NavPaymentDirections

class PaymentProgressFragmentDirections private constructor() {
  companion object {
    fun actionToPaymentProgressFragment(
      url: String,
      billingId: String,
      cardQuota: String
    ): NavDirections {
      return NavPaymentDirections.actionToPaymentProgressFragment(url = url, billingId = billingId,
              cardQuota = cardQuota)
    }
  }
}

/*
 * Supplies the corporate-card screen's single action, which passes url, billing id and card quota
 * on to the shared payment-progress action.
 */
package com.calvoza.carsuri.ui.payment

import androidx.navigation.NavDirections
import com.torlafen.carpro2.NavPaymentDirections

class EnterCorporateCardFragmentDirections private constructor() {
  companion object {
    fun actionToPaymentProgressFragment(
      url: String,
      billingId: String,
      cardQuota: String
    ): NavDirections = NavPaymentDirections.actionToPaymentProgressFragment(url, billingId,
        cardQuota)
  }
}

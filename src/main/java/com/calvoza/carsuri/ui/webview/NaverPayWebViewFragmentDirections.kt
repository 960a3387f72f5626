/*
 * Offers one navigation action for this fragment by passing its three string arguments unchanged
 * to the same-named action in NavPaymentDirections and returning that NavDirections.
 */
package com.calvoza.carsuri.ui.webview

import androidx.navigation.NavDirections
import com.torlafen.carpro2.NavPaymentDirections

class NaverPayWebViewFragmentDirections private constructor() {
  companion object {
    fun actionToPaymentProgressFragment(
      url: String,
      billingId: String,
      cardQuota: String,
    ): NavDirections = NavPaymentDirections.actionToPaymentProgressFragment(url, billingId, cardQuota)
  }
}

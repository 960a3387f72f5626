/*
 * Builds the navigation action to the payment progress screen. The companion factory wraps url,
 * billingId and cardQuota in a private NavDirections, whose bundle stores each value under a key
 * equal to its name.
 */
package com.torlafen.carpro2

import android.os.Bundle
import androidx.navigation.NavDirections

public class NavPaymentDirections private constructor() {
  private data class ActionToPaymentProgressFragment(
    public val url: String,
    public val billingId: String,
    public val cardQuota: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_paymentProgressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("billingId", this.billingId)
        result.putString("cardQuota", this.cardQuota)
        return result
      }
  }

  public companion object {
    public fun actionToPaymentProgressFragment(
      url: String,
      billingId: String,
      cardQuota: String,
    ): NavDirections = ActionToPaymentProgressFragment(url, billingId, cardQuota)
  }
}

/*
 * Builds the navigation actions that leave the withdraw screen: one carries the reason string to
 * the confirmation screen, the other goes to the main destination with no arguments.
 */
package com.calvoza.carsuri.ui.my.withdraw

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class WithdrawFragmentDirections private constructor() {
  private data class ActionWithdrawFragmentToWithdrawConfirmFragment(
    public val reason: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_withdrawFragment_to_withdrawConfirmFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of arguments builds a new Bundle holding the reason under the key "reason".
        result.putString("reason", this.reason)
        return result
      }
  }

  public companion object {
    public fun actionWithdrawFragmentToWithdrawConfirmFragment(reason: String): NavDirections =
        ActionWithdrawFragmentToWithdrawConfirmFragment(reason)

    public fun actionWithdrawFragmentToNavMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawFragment_to_navMain)
  }
}

/*
 * Builds the navigation actions out of the join screen. The action to the join complete screen
 * carries no arguments. The action to the SNS login screen carries two flags.
 */
package com.calvoza.carsuri.ui.login.join

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class JoinFragmentDirections private constructor() {
  private data class ActionJoinFragmentToSnsLoginFragment(
    val showMainTop: Boolean = false,
    val showMainBottom: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_joinFragment_to_snsLoginFragment

    /**
     * Both flags are always written, so the destination receives false rather than a missing key
     * when the caller passes nothing.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMainTop", this.showMainTop)
        result.putBoolean("showMainBottom", this.showMainBottom)
        return result
      }
  }

  companion object {
    fun actionJoinFragmentToJoinCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinFragment_to_joinCompleteFragment)

    /**
     * Both flags default to false, so a call with no arguments shows neither the main top nor the
     * main bottom.
     */
    fun actionJoinFragmentToSnsLoginFragment(showMainTop: Boolean = false, showMainBottom: Boolean
        = false): NavDirections = ActionJoinFragmentToSnsLoginFragment(showMainTop, showMainBottom)
  }
}

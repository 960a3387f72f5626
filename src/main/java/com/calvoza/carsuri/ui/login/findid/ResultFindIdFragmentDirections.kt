/*
 * Builds navigation directions out of the find-id result screen toward password recovery, login,
 * join and SNS login. Three actions carry no arguments; the SNS login one packs two boolean flags
 * into a Bundle.
 */
package com.calvoza.carsuri.ui.login.findid

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class ResultFindIdFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same flags compare equal; both flags default to
   * false.
   */
  private data class ActionResultFindIdFragmentToSnsLoginFragment(
    val showMainTop: Boolean = false,
    val showMainBottom: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_resultFindIdFragment_to_snsLoginFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read; the key strings must match the argument names
        // read at the destination.
        val result = Bundle()
        result.putBoolean("showMainTop", this.showMainTop)
        result.putBoolean("showMainBottom", this.showMainBottom)
        return result
      }
  }

  companion object {
    fun actionResultFindIdFragmentToFindPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resultFindIdFragment_to_findPasswordFragment)

    fun actionResultFindIdFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resultFindIdFragment_to_loginFragment)

    fun actionResultFindIdFragmentToJoinTypeStartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resultFindIdFragment_to_joinTypeStartFragment)

    fun actionResultFindIdFragmentToSnsLoginFragment(
      showMainTop: Boolean = false,
      showMainBottom: Boolean = false
    ): NavDirections = ActionResultFindIdFragmentToSnsLoginFragment(showMainTop,
        showMainBottom)
  }
}

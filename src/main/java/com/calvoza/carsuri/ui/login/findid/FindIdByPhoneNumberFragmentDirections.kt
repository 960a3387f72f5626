/*
 * Builds the navigation direction from the find-ID-by-phone screen to the SNS login screen,
 * carrying two display flags. The public function returns the private data class typed as
 * NavDirections, so callers see only its action ID and argument Bundle.
 */
package com.calvoza.carsuri.ui.login.findid

import android.os.Bundle

import androidx.navigation.NavDirections

import com.torlafen.carpro2.R

public class FindIdByPhoneNumberFragmentDirections private constructor() {
  private data class ActionFindIdByPhoneNumberFragmentToSnsLoginFragment(
    public val showMainTop: Boolean = false,
    public val showMainBottom: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_findIdByPhoneNumberFragment_to_snsLoginFragment

    /**
     * A new Bundle is built on each read, with both keys always present under the names that
     * SnsLoginFragmentArgs.fromBundle reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showMainTop", this.showMainTop)
        result.putBoolean("showMainBottom", this.showMainBottom)
        return result
      }
  }

  public companion object {
    public fun actionFindIdByPhoneNumberFragmentToSnsLoginFragment(
      showMainTop: Boolean = false,
      showMainBottom: Boolean = false,
    ): NavDirections =
        ActionFindIdByPhoneNumberFragmentToSnsLoginFragment(showMainTop, showMainBottom)
  }
}

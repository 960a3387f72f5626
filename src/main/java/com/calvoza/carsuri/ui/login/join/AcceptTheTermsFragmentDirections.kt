/*
 * Builds the navigation directions for leaving the terms screen. One is a web-view action carrying
 * url and title arguments, the other an argument-free action to phone verification. Callers reach
 * them only through the companion factories, which return the NavDirections interface.
 */
package com.calvoza.carsuri.ui.login.join

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class AcceptTheTermsFragmentDirections private constructor() {
  /**
   * The arguments getter builds a new Bundle on every read, keyed "url" and "title"; a value left
   * out is stored as an empty string rather than omitted.
   */
  private data class ActionAcceptTheTermsFragmentToCustomWebviewFragment(
    val url: String = "",
    val title: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_acceptTheTermsFragment_to_customWebviewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    public fun actionAcceptTheTermsFragmentToPhoneVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_acceptTheTermsFragment_to_phoneVerificationFragment)

    public
        /**
         * The terms screen passes only url, so from that caller title always arrives as an empty
         * string.
         */
        fun actionAcceptTheTermsFragmentToCustomWebviewFragment(url: String = "",
        title: String = ""): NavDirections = ActionAcceptTheTermsFragmentToCustomWebviewFragment(url,
        title)
  }
}

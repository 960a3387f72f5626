/*
 * Supplies argument-free navigation directions out of the SNS login screen, each wrapping one R.id
 * action in an ActionOnlyNavDirections. The private constructor leaves the companion functions as
 * the only way to get them.
 */
package com.calvoza.carsuri.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torlafen.carpro2.R

public class SnsLoginFragmentDirections private constructor() {
  public companion object {
    public fun actionSnsLoginFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_snsLoginFragment_to_loginFragment)

    public fun actionSnsLoginFragmentToJoinTypeStartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_snsLoginFragment_to_joinTypeStartFragment)

    public fun actionSnsLoginFragmentToAcceptTheTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_snsLoginFragment_to_acceptTheTermsFragment)
  }
}

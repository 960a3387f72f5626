/*
 * Supplies navigation directions out of the login screen. Each companion function wraps one action
 * ID from R in an ActionOnlyNavDirections, which carries an empty argument Bundle, and the result
 * can be passed to NavController.navigate.
 */
package com.calvoza.carsuri.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torlafen.carpro2.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class LoginFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginFragmentToJoinTypeStartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_joinTypeStartFragment)

    public fun actionLoginFragmentToFindIdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_findIdFragment)

    public fun actionLoginFragmentToFindPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_findPasswordFragment)

    public fun actionLoginFragmentToFindIdByPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_findIdByPhoneNumberFragment)
  }
}

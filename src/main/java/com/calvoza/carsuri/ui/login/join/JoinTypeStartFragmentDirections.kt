/*
 * Supplies the argument-free navigation action from JoinTypeStartFragment to the terms screen.
 */
package com.calvoza.carsuri.ui.login.join

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class JoinTypeStartFragmentDirections private constructor() {
  companion object {
    fun actionJoinTypeStartFragmentToAcceptTheTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_joinTypeStartFragment_to_acceptTheTermsFragment)
  }
}

/*
 * Provides the navigation action from the find-password screen to the change-password screen,
 * carrying no arguments.
 */
package com.calvoza.carsuri.ui.login.findpwd

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class FindPasswordFragmentDirections private constructor() {
  companion object {
    fun actionFindPasswordFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findPasswordFragment_to_changePasswordFragment)
  }
}

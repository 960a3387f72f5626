/*
 * Provides this screen's only navigation action, which leads to the login graph; the private
 * constructor leaves the companion factory as the sole entry point.
 */
package com.calvoza.carsuri.ui.my.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class NewPasswordFragmentDirections private constructor() {
  companion object {
    fun actionNewPasswordFragmentToNavLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newPasswordFragment_to_nav_login)
  }
}

/*
 * Builds the argument-free navigation action from the password-change screen to login; the private
 * constructor leaves only the companion factory.
 */
package com.calvoza.carsuri.ui.login.findpwd

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class ChangePasswordFragmentDirections private constructor() {
    companion object {
        fun actionChangePasswordFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_loginFragment)
    }
}

/*
 * Factory for the three argument-free navigation actions from the profile edit screen: withdrawal,
 * phone number and password. Each wraps only an action id in ActionOnlyNavDirections, and the
 * private constructor leaves the companion functions as the only entry point.
 */
package com.calvoza.carsuri.ui.my.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class EditProfileFragmentDirections private constructor() {
  companion object {
    public fun actionEditProfileFragmentToWithdrawFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_withdrawFragment)

    public fun actionEditProfileFragmentToEditPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_editPhoneNumberFragment)

    public fun actionEditProfileFragmentToEditPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_editPasswordFragment)
  }
}

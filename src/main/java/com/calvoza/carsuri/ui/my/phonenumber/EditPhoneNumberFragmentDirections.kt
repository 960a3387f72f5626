/*
 * Navigation directions from the phone number edit screen, offering one argument-less action to
 * the profile edit screen.
 */
package com.calvoza.carsuri.ui.my.phonenumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torlafen.carpro2.R

class EditPhoneNumberFragmentDirections private constructor() {
  companion object {
    fun actionEditPhoneNumberFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editPhoneNumberFragment_to_editProfileFragment)
  }
}

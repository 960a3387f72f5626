/*
 * Offers one factory for the find-id-to-result navigation action, which carries no arguments; the
 * class itself cannot be instantiated.
 */
package com.calvoza.carsuri.ui.login.findid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class FindIdFragmentDirections private constructor() {
  companion object {
    fun actionFindIdFragmentToResultFindIdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findIdFragment_to_resultFindIdFragment)
  }
}

/*
 * Holds the single action out of the completion screen, which leads to nav_main with no arguments;
 * the private constructor prevents instances.
 */
package com.calvoza.carsuri.ui.car

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class RegistCarCompleteFragmentDirections private constructor() {
    companion object {
        fun actionRegisterCarCompleteFragmentToNavMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerCarCompleteFragment_to_nav_main)
    }
}

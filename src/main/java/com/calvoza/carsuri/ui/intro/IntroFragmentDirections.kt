/*
 * Builds the intro screen's two navigation actions, each an ActionOnlyNavDirections carrying only
 * an action id and no arguments.
 */
package com.calvoza.carsuri.ui.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class IntroFragmentDirections private constructor() {
    companion object {
        fun actionIntroFragmentToOnboardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_introFragment_to_onboardingFragment)

        fun actionIntroFragmentToAppPermitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_introFragment_to_appPermitFragment)
    }
}

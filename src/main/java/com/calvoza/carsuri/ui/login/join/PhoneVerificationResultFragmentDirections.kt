/*
 * Builds the NavDirections for the three navigation actions that leave the phone verification
 * result screen. The private constructor means callers can use only the companion factories. Only
 * the action to the SNS login screen carries arguments.
 */
package com.calvoza.carsuri.ui.login.join

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class PhoneVerificationResultFragmentDirections private constructor() {
    private data class ActionPhoneVerificationResultFragmentToSnsLoginFragment(
        val showMainTop: Boolean = false,
        val showMainBottom: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_phoneVerificationResultFragment_to_snsLoginFragment

        /**
         * Rebuilt on each access and always contains both flags, so the destination gets explicit
         * false values when the defaults are used.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showMainTop", this.showMainTop)
                result.putBoolean("showMainBottom", this.showMainBottom)
                return result
            }
    }

    companion object {
        /**
         * The join and login actions pass no arguments, so an ActionOnlyNavDirections holding just
         * the action id is enough.
         */
        fun actionPhoneVerificationResultFragmentToJoinFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_phoneVerificationResultFragment_to_joinFragment)

        fun actionPhoneVerificationResultFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_phoneVerificationResultFragment_to_loginFragment)

        fun actionPhoneVerificationResultFragmentToSnsLoginFragment(
            showMainTop: Boolean = false,
            showMainBottom: Boolean = false
        ): NavDirections = ActionPhoneVerificationResultFragmentToSnsLoginFragment(showMainTop, showMainBottom)
    }
}

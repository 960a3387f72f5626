/*
 * Builds the `NavDirections` for the two actions leaving `RegisterCarInfoFragment`, and only the
 * companion factories can create them. The action to the main graph carries no arguments. The
 * webview action packs `url` and `title` into a `Bundle`, and both default to empty strings.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class RegisterCarInfoFragmentDirections private constructor() {
    companion object {
        fun actionRegisterCarInfoFragmentToNavMain(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registerCarInfoFragment_to_nav_main)

        fun actionRegisterCarInfoFragmentToCustomWebviewFragment(
            url: String = "",
            title: String = ""
        ): NavDirections =
                ActionRegisterCarInfoFragmentToCustomWebviewFragment(
                        url,
                        title
                )
    }

    private data class ActionRegisterCarInfoFragmentToCustomWebviewFragment(
        val url: String = "",
        val title: String = ""
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_registerCarInfoFragment_to_customWebviewFragment

        /**
         * Each read of `arguments` builds a new `Bundle` from the current `url` and `title`.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", this@ActionRegisterCarInfoFragmentToCustomWebviewFragment.url)
                putString("title", this@ActionRegisterCarInfoFragmentToCustomWebviewFragment.title)
            }
    }
}

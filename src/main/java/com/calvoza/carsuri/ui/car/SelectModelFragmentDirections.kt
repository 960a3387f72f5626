/*
 * Builds the navigation action from the model-selection screen to the register-complete screen.
 * Both constructors are private, so the companion factory is the only way to get one. The returned
 * NavDirections pairs the action id with an arguments Bundle.
 */
package com.calvoza.carsuri.ui.car

import android.os.Bundle

import androidx.navigation.NavDirections

import com.torlafen.carpro2.R

class SelectModelFragmentDirections private constructor() {
    private data class ActionSelectModelFragmentToRegisterCarCompleteFragment(
        val id: Int,
        val carInfo: String = "",
        val carBirth: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_selectModelFragment_to_registerCarCompleteFragment

        /**
         * A new Bundle is built on each read from the current id, carInfo and carBirth.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", id)
                // carInfo and carBirth default to empty strings, so both keys are always written,
                // even when the caller leaves them out.
                result.putString("carInfo", carInfo)
                result.putString("carBirth", carBirth)
                return result
            }
    }

    companion object {
        fun actionSelectModelFragmentToRegisterCarCompleteFragment(
            id: Int,
            carInfo: String = "",
            carBirth: String = ""
        ): NavDirections = ActionSelectModelFragmentToRegisterCarCompleteFragment(id, carInfo,
                carBirth)
    }
}

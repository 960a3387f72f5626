/*
 * Builds the navigation action from the brand screen to the model-selection screen.
 * actionToSelectMode wraps the maker id, maker name and car number in a private NavDirections
 * whose action id is action_to_selectMode.
 */
package com.calvoza.carsuri.ui.car

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlafen.carpro2.R

class SelectBrandFragmentDirections private constructor() {
    private data class ActionToSelectMode(
        val makerId: String,
        val makerName: String,
        val carNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_selectMode

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, with all three values stored
                // as strings under their field names.
                val result = Bundle()
                result.putString("makerId", this.makerId)
                result.putString("makerName", this.makerName)
                result.putString("carNumber", this.carNumber)
                return result
            }
    }

    companion object {
        fun actionToSelectMode(
            makerId: String,
            makerName: String,
            carNumber: String
        ): NavDirections = ActionToSelectMode(
            makerId,
            makerName,
            carNumber
        )
    }
}

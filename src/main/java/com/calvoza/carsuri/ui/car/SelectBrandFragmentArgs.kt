/*
 * Carries the single required carNumber argument for the brand screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "carNumber". Both factory methods reject a missing
 * key or a null value with IllegalArgumentException. Because of that check, any instance built
 * through them holds a non-null string.
 */
package com.calvoza.carsuri.ui.car

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectBrandFragmentArgs(
    val carNumber: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("carNumber", this.carNumber)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("carNumber", this.carNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectBrandFragmentArgs {
            // Assigns this class's class loader to the bundle before any value is read from it.
            bundle.classLoader = SelectBrandFragmentArgs::class.java.classLoader
            val __carNumber : String?
            if (bundle.containsKey("carNumber")) {
                __carNumber = bundle.getString("carNumber")
                if (__carNumber == null) {
                    throw IllegalArgumentException("Argument \"carNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"carNumber\" is missing and does not have an android:defaultValue")
            }
            return SelectBrandFragmentArgs(__carNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectBrandFragmentArgs {
            val __carNumber : String?
            if (savedStateHandle.contains("carNumber")) {
                __carNumber = savedStateHandle["carNumber"]
                if (__carNumber == null) {
                    throw IllegalArgumentException("Argument \"carNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"carNumber\" is missing and does not have an android:defaultValue")
            }
            return SelectBrandFragmentArgs(__carNumber)
        }
    }
}

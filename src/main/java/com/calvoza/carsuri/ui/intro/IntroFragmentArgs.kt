/*
 * Holds two boolean navigation flags and converts them to and from a Bundle or a SavedStateHandle
 * under the same key names, falling back to false when a key is absent.
 */
package com.calvoza.carsuri.ui.intro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IntroFragmentArgs(val showMainTop: Boolean = false, val showMainBottom: Boolean = false) :
    NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones read in fromBundle and fromSavedStateHandle; a
        // mismatch makes the value silently fall back to false.
        result.putBoolean("showMainTop", this.showMainTop)
        result.putBoolean("showMainBottom", this.showMainBottom)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showMainTop", this.showMainTop)
        result.set("showMainBottom", this.showMainBottom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroFragmentArgs {
            bundle.classLoader = IntroFragmentArgs::class.java.classLoader
            val __showMainTop: Boolean
            // A missing key takes the default false, so a Bundle holding only showMainTop=true
            // yields IntroFragmentArgs(true, false).
            if (bundle.containsKey("showMainTop")) {
                __showMainTop = bundle.getBoolean("showMainTop")
            } else {
                __showMainTop = false
            }
            val __showMainBottom : Boolean
            if (bundle.containsKey("showMainBottom")) {
               __showMainBottom = bundle.getBoolean("showMainBottom")
            } else {
               __showMainBottom = false
            }
            return IntroFragmentArgs(__showMainTop, __showMainBottom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IntroFragmentArgs {
            val __showMainTop : Boolean
            if (savedStateHandle.contains("showMainTop")) {
                // A key present with a null value is rejected rather than defaulted: the ?: throw
                // raises IllegalArgumentException, while an absent key still gives false.
                __showMainTop = savedStateHandle["showMainTop"] ?: throw IllegalArgumentException("Argument \"showMainTop\" of type boolean does not support null values")
            } else {
                __showMainTop = false
            }
            val __showMainBottom :Boolean
            if (savedStateHandle.contains("showMainBottom")) {
                __showMainBottom = savedStateHandle["showMainBottom"] ?: throw IllegalArgumentException("Argument \"showMainBottom\" of type boolean does not support null values")
            } else {
               __showMainBottom = false
            }
            return IntroFragmentArgs(__showMainTop, __showMainBottom)
        }
    }
}

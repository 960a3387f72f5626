/*
 * Holds the single required reason string for the withdraw confirm screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "reason". Both reading paths throw
 * IllegalArgumentException for a missing key or a null value, so any instance they return has a
 * non-null reason.
 */
package com.calvoza.carsuri.ui.my.withdraw

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WithdrawConfirmFragmentArgs(
    val reason: String
) : NavArgs {
    /**
     * Uses the same key that fromBundle reads, so a round trip yields an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("reason", this.reason)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("reason", this.reason)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawConfirmFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = WithdrawConfirmFragmentArgs::class.java.classLoader
            val __reason : String?
            if (bundle.containsKey("reason")) {
                __reason = bundle.getString("reason")
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case.
                if (__reason == null) {
                    throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
            }
            return WithdrawConfirmFragmentArgs(__reason)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WithdrawConfirmFragmentArgs {
            val __reason : String?
            if (savedStateHandle.contains("reason")) {
                // Reads the stored value as a nullable String, then applies the same null and
                // missing checks as the Bundle path.
                __reason = savedStateHandle["reason"]
                if (__reason == null) {
                    throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
            }
            return WithdrawConfirmFragmentArgs(__reason)
        }
    }
}

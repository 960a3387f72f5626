/*
 * Carries three required string arguments (makerId, makerName, carNumber) to the model-selection
 * screen and converts them to and from a Bundle or a SavedStateHandle under those same three keys.
 * The to* methods write each property under its key, and the from* factories read the keys back
 * and rebuild the object, so a value written by toBundle comes back equal through fromBundle. Each
 * factory checks the keys in the order makerId, makerName, carNumber and throws
 * IllegalArgumentException at the first one that is missing or null, so no argument has a default.
 */
package com.calvoza.carsuri.ui.car

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances are equal when all three strings match, which is what a round
 * trip through toBundle and fromBundle preserves.
 */
data class SelectModelFragmentArgs(
    val makerId: String,
    val makerName: String,
    val carNumber: String
) : NavArgs {
    /**
     * Builds a fresh Bundle on every call, so changing the returned Bundle does not affect this
     * object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("makerId", this.makerId)
        result.putString("makerName", this.makerName)
        result.putString("carNumber", this.carNumber)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read back a handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("makerId", this.makerId)
        result.set("makerName", this.makerName)
        result.set("carNumber", this.carNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectModelFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = SelectModelFragmentArgs::class.java.classLoader
            val __makerId : String?
            if (bundle.containsKey("makerId")) {
                __makerId = bundle.getString("makerId")
                if (__makerId == null) {
                    throw IllegalArgumentException("Argument \"makerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"makerId\" is missing and does not have an android:defaultValue")
            }
            val __makerName : String?
            if (bundle.containsKey("makerName")) {
                __makerName = bundle.getString("makerName")
                if (__makerName == null) {
                    throw IllegalArgumentException("Argument \"makerName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"makerName\" is missing and does not have an android:defaultValue")
            }
            val __carNumber : String?
            if (bundle.containsKey("carNumber")) {
                __carNumber = bundle.getString("carNumber")
                if (__carNumber == null) {
                    throw IllegalArgumentException("Argument \"carNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"carNumber\" is missing and does not have an android:defaultValue")
            }
            // All three locals have passed their null checks by this point, so the constructor
            // receives non-null strings.
            return SelectModelFragmentArgs(
			__makerId,
			__makerName,
			__carNumber
			)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectModelFragmentArgs {
            val __makerId : String?
            if (savedStateHandle.contains("makerId")) {
                __makerId = savedStateHandle["makerId"]
                if (__makerId == null) {
                    throw IllegalArgumentException("Argument \"makerId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"makerId\" is missing and does not have an android:defaultValue")
            }
            val __makerName : String?
            if (savedStateHandle.contains("makerName")) {
                __makerName = savedStateHandle["makerName"]
                if (__makerName == null) {
                    throw IllegalArgumentException("Argument \"makerName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"makerName\" is missing and does not have an android:defaultValue")
            }
            val __carNumber : String?
            if (savedStateHandle.contains("carNumber")) {
                __carNumber = savedStateHandle["carNumber"]
                if (__carNumber == null) {
                    throw IllegalArgumentException("Argument \"carNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"carNumber\" is missing and does not have an android:defaultValue")
            }
            return SelectModelFragmentArgs(
			__makerId,
			__makerName,
			__carNumber
			)
        }
    }
}

/*
 * Carries the reservation type ids for the add-package screen and converts them to and from a
 * Bundle or SavedStateHandle under the key "typeIds". Both factory methods throw
 * IllegalArgumentException when the key is absent or its value is null, so an instance always
 * holds a non-null array, which may be empty.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Equality and hashCode treat the Array property by reference, so two instances with equal but
 * separate arrays are not equal.
 */
data class ReservationAddPackageFragmentArgs(
    val typeIds: Array<String>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("typeIds", this.typeIds)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("typeIds", this.typeIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationAddPackageFragmentArgs {
            // Sets the class loader before any read from the bundle.
            bundle.classLoader = ReservationAddPackageFragmentArgs::class.java.classLoader
            val __typeIds : Array<String>?
            if (bundle.containsKey("typeIds")) {
                // A key that is present but maps to null goes to the null check below, which is a
                // different error from a missing key.
                __typeIds = bundle.getStringArray("typeIds")
                if (__typeIds == null) {
                    throw IllegalArgumentException("Argument \"typeIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"typeIds\" is missing and does not have an android:defaultValue")
            }
            return ReservationAddPackageFragmentArgs(__typeIds)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationAddPackageFragmentArgs  {
            val __typeIds : Array<String>?
            if (savedStateHandle.contains("typeIds")) {
                // The stored value is cast to Array<String> without a type check.
                __typeIds = savedStateHandle["typeIds"]
                if (__typeIds == null) {
                    throw IllegalArgumentException("Argument \"typeIds\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"typeIds\" is missing and does not have an android:defaultValue")
            }
            return ReservationAddPackageFragmentArgs(__typeIds)
        }
    }
}

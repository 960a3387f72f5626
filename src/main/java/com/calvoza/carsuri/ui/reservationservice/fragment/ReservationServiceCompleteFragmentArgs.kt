/*
 * Carries the single required orderNumber navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "orderNumber". The writers store the value as given, and the
 * companion readers rebuild the object, throwing IllegalArgumentException when the key is absent
 * or its value is null, so writers and readers must use the same key string.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReservationServiceCompleteFragmentArgs(val orderNumber: String) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("orderNumber", orderNumber)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("orderNumber", orderNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationServiceCompleteFragmentArgs {
            // The bundle's class loader is set before any read so its contents unparcel with this
            // class's loader.
            bundle.classLoader = ReservationServiceCompleteFragmentArgs::class.java.classLoader
            val orderNumber : String?
            if (bundle.containsKey("orderNumber")) {
                orderNumber = bundle.getString("orderNumber")
                // requireNotNull throws IllegalArgumentException with this message when the key
                // exists but maps to null, so the non-null constructor never receives null.
                requireNotNull(orderNumber) { "Argument \"orderNumber\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
            }
            return ReservationServiceCompleteFragmentArgs(orderNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationServiceCompleteFragmentArgs {
            val orderNumber : String?
            if (savedStateHandle.contains("orderNumber")) {
                orderNumber = savedStateHandle["orderNumber"]
                // Mirrors the Bundle path: a key present with a null value is rejected just like a
                // missing key.
                if (orderNumber == null) {
                    throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
            }
            return ReservationServiceCompleteFragmentArgs(orderNumber)
        }
    }
}

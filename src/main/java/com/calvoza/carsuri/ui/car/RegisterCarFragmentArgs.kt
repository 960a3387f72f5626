/*
 * Carries the car-entry screen's arguments through a Bundle or SavedStateHandle under the keys
 * "carNumber" and "carId". Here the nullable carNumber is the required one: a missing key throws,
 * but a stored null is accepted. carId is optional and falls back to -1 when its key is absent.
 */
package com.calvoza.carsuri.ui.car

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * carNumber has no default, so callers must pass it even when it is null, while carId takes -1
 * when omitted.
 */
data class RegisterCarFragmentArgs(
    val carNumber: String?,
    val carId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("carId", this.carId)
        result.putString("carNumber", this.carNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("carId", this.carId)
        result.set("carNumber", this.carNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterCarFragmentArgs {
            bundle.setClassLoader(RegisterCarFragmentArgs::class.java.classLoader)
            val __carId : Int
            if (bundle.containsKey("carId")) {
                // An absent key gives -1, the same as the constructor default.
                __carId = bundle.getInt("carId")
            } else {
                __carId = -1
            }
            val __carNumber : String?
            if (bundle.containsKey("carNumber")) {
                // getString may return null here, and that null is kept because carNumber is
                // nullable; only an absent key is an error.
                __carNumber = bundle.getString("carNumber")
            } else {
                throw IllegalArgumentException("Required argument \"carNumber\" is missing and does not have an android:defaultValue")
            }
            return RegisterCarFragmentArgs(__carNumber, __carId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterCarFragmentArgs {
            val __carId : Int?
            if (savedStateHandle.contains("carId")) {
                __carId = savedStateHandle["carId"]
                // A stored null for carId throws, even though an absent key quietly falls back to
                // -1.
                if (__carId == null) {
                    throw IllegalArgumentException("Argument \"carId\" of type integer does not support null values")
                }
            } else {
                __carId = -1
            }
            val __carNumber : String?
            if (savedStateHandle.contains("carNumber")) {
                __carNumber = savedStateHandle["carNumber"]
            } else {
                throw IllegalArgumentException("Required argument \"carNumber\" is missing and does not have an android:defaultValue")
            }
            return RegisterCarFragmentArgs(__carNumber, __carId)
        }
    }
}

/*
 * Carries the two navigation arguments for the tire edit screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "selectTireSize" and "type". The to-methods always
 * write both keys, and the from-methods require both keys, so a value written by one reads back
 * equal through its counterpart. Only "type" must be non-null.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TireEditFragmentArgs(
    val selectTireSize: String?,
    val type: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when selectTireSize is null, so fromBundle still finds it with
        // containsKey and reads back null instead of throwing.
        result.putString("selectTireSize", this.selectTireSize)
        result.putString("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectTireSize"] = this.selectTireSize
        result["type"] = this.type
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TireEditFragmentArgs {
            bundle.setClassLoader(TireEditFragmentArgs::class.java.classLoader)
            val selectTireSize: String?
            if (bundle.containsKey("selectTireSize")) {
                selectTireSize = bundle.getString("selectTireSize")
            } else {
                throw IllegalArgumentException("Required argument \"selectTireSize\" is missing and does not have an android:defaultValue")
            }

            val type: String
            if (bundle.containsKey("type")) {
                // Unlike selectTireSize, a type that is present but null is rejected with its own
                // message, so a missing key and a null value fail differently.
                type = bundle.getString("type")
                    ?:throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            return TireEditFragmentArgs(selectTireSize, type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TireEditFragmentArgs {
            val selectTireSize: String?
            if (savedStateHandle.contains("selectTireSize")) {
                selectTireSize = savedStateHandle["selectTireSize"]
            } else {
                throw IllegalArgumentException("Required argument \"selectTireSize\" is missing and does not have an android:defaultValue")
            }

            val type: String
            if (savedStateHandle.contains("type")) {
                type = savedStateHandle["type"]
                    ?:throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }

            return TireEditFragmentArgs(selectTireSize, type)
        }
    }
}

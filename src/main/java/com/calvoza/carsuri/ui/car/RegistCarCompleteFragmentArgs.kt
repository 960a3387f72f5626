/*
 * Carries this screen's three navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys "id", "carInfo" and "carBirth". id is required by both readers,
 * and a missing key throws IllegalArgumentException. The two strings fall back to empty when
 * absent, but throw when the key is present with a null value. Both writers put all three keys, so
 * a round trip through either form rebuilds an equal instance.
 */
package com.calvoza.carsuri.ui.car

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallbacks in both readers, so an omitted string reads back as "" rather
 * than null.
 */
data class RegistCarCompleteFragmentArgs(
    val id: Int,
    val carInfo: String = "",
    val carBirth: String = ""
) : NavArgs {
    /**
     * Every field is written, empty strings included, so fromBundle on the result never takes a
     * fallback branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("carInfo", this.carInfo)
        result.putString("carBirth", this.carBirth)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("carInfo", this.carInfo)
        result.set("carBirth", this.carBirth)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistCarCompleteFragmentArgs {
            bundle.setClassLoader(RegistCarCompleteFragmentArgs::class.java.classLoader)
            val __id : Int
            // containsKey is checked because getInt returns 0 for a missing key, which could not
            // be told apart from a real id of 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __carInfo : String?
            if (bundle.containsKey("carInfo")) {
                __carInfo = bundle.getString("carInfo")
                // A key present with a null value is rejected rather than replaced by the default:
                // for example, putString("carInfo", null) throws here, while an absent key yields
                // "".
                if (__carInfo == null) {
                    throw IllegalArgumentException("Argument \"carInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                __carInfo = ""
            }
            val __carBirth : String?
            if (bundle.containsKey("carBirth")) {
                __carBirth = bundle.getString("carBirth")
                if (__carBirth == null) {
                    throw IllegalArgumentException("Argument \"carBirth\" is marked as non-null but was passed a null value.")
                }
            } else {
                __carBirth = ""
            }
            return RegistCarCompleteFragmentArgs(__id, __carInfo, __carBirth)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegistCarCompleteFragmentArgs {
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                // The handle stores untyped values, so the id is read as Int? and a stored null
                // throws here, a case the Bundle path cannot reach through getInt.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __carInfo : String?
            if (savedStateHandle.contains("carInfo")) {
                __carInfo = savedStateHandle["carInfo"]
                if (__carInfo == null) {
                    throw IllegalArgumentException("Argument \"carInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                __carInfo = ""
            }
            val __carBirth : String?
            if (savedStateHandle.contains("carBirth")) {
                __carBirth = savedStateHandle["carBirth"]
                if (__carBirth == null) {
                    throw IllegalArgumentException("Argument \"carBirth\" is marked as non-null but was passed a null value")
                }
            } else {
                __carBirth = ""
            }
            return RegistCarCompleteFragmentArgs(__id, __carInfo, __carBirth)
        }
    }
}

/*
 * Carries the nullable `carInfo` navigation argument for `RegisterCarInfoFragment` and moves it
 * into and out of a `Bundle` or `SavedStateHandle` under the key "carInfo". Every conversion
 * checks by reflection whether `MyCarNewInfoDto` implements `Parcelable` or `Serializable`.
 * Writers try `Parcelable` first and throw `UnsupportedOperationException` if neither fits. The
 * argument is nullable yet required: readers throw `IllegalArgumentException` when the key is
 * absent, but a key holding null gives a null `carInfo`.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import java.io.Serializable

data class RegisterCarInfoFragmentArgs(
    val carInfo: MyCarNewInfoDto?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Because `Parcelable` is tested first, a type implementing both interfaces is stored as
        // `Parcelable`. A null `carInfo` is still written, so readers later see the key as
        // present.
        if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
            result.putParcelable("carInfo", this.carInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
            result.putSerializable("carInfo", this.carInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This follows the same type checks and key as `toBundle`, writing into a fresh handle
     * instead.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
            result.set("carInfo", this.carInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
            result.set("carInfo", this.carInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterCarInfoFragmentArgs {
            // `Bundle` needs a class loader that can find `MyCarNewInfoDto` when it unmarshals the
            // stored value, so it is set before `get`.
            bundle.classLoader = RegisterCarInfoFragmentArgs::class.java.classLoader
            val __carInfo : MyCarNewInfoDto?
            if (bundle.containsKey("carInfo")) {
                if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
                    // A stored value of any other type makes this cast throw `ClassCastException`.
                    __carInfo = bundle.get("carInfo") as MyCarNewInfoDto?
                } else {
                    throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This check on the key is what tells a missing argument apart from one passed as
                // null.
                throw IllegalArgumentException("Required argument \"carInfo\" is missing and does not have an android:defaultValue")
            }
            return RegisterCarInfoFragmentArgs(__carInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RegisterCarInfoFragmentArgs {
            val __carInfo : MyCarNewInfoDto?
            if (savedStateHandle.contains("carInfo")) {
                if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
                    // This reads the handle under the same key and follows the same type and
                    // presence rules as `fromBundle`, with no class-loader step.
                    __carInfo = savedStateHandle["carInfo"] as MyCarNewInfoDto?
                } else {
                    throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"carInfo\" is missing and does not have an android:defaultValue")
            }
            return RegisterCarInfoFragmentArgs(__carInfo)
        }
    }
}

/*
 * Carries two navigation arguments, a car id and a reserve record, into and out of a Bundle or a
 * SavedStateHandle under the keys "carId" and "reserveDto". The writers and readers must use the
 * same keys, since each reader looks the values up by name. The writers store the record as
 * Parcelable or Serializable, depending on which of these ReserveDto implements, checked when the
 * code runs. The readers require both keys to be present but accept null values.
 */
package com.calvoza.carsuri.ui.my.manage.runoil

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.ReserveDto
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RunoilHistoryFragmentArgs(
    val carId: String?,
    val reserveDto: ReserveDto?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("carId", this.carId)
        // This reflective check runs on every call. Parcelable is chosen when ReserveDto
        // implements both, and a null record is still stored under its key.
        if (Parcelable::class.java.isAssignableFrom(ReserveDto::class.java)) {
            result.putParcelable("reserveDto", this.reserveDto as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReserveDto::class.java)) {
            result.putSerializable("reserveDto", this.reserveDto as Serializable?)
        } else {
            // Reached only when ReserveDto implements neither interface, so no bundle is returned.
            throw UnsupportedOperationException(ReserveDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, writing the same two keys with the same type check into a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("carId", this.carId)
        if (Parcelable::class.java.isAssignableFrom(ReserveDto::class.java)) {
            result.set("reserveDto", this.reserveDto as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReserveDto::class.java)) {
            result.set("reserveDto", this.reserveDto as Serializable?)
        } else {
            throw UnsupportedOperationException(ReserveDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RunoilHistoryFragmentArgs {
            // Set before any read so that the class of a parcelled or serialized ReserveDto can be
            // resolved when the bundle is unpacked.
            bundle.classLoader = RunoilHistoryFragmentArgs::class.java.classLoader
            val __carId : String?
            if (bundle.containsKey("carId")) {
                __carId = bundle.getString("carId")
            } else {
                throw IllegalArgumentException("Required argument \"carId\" is missing and does not have an android:defaultValue")
            }
            val __reserveDto : ReserveDto?
            if (bundle.containsKey("reserveDto")) {
                if (Parcelable::class.java.isAssignableFrom(ReserveDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReserveDto::class.java)) {
                    // The cast accepts null and throws ClassCastException if the stored value has
                    // some other type.
                    __reserveDto = bundle.get("reserveDto") as ReserveDto?
                } else {
                    throw UnsupportedOperationException(ReserveDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reserveDto\" is missing and does not have an android:defaultValue")
            }
            return RunoilHistoryFragmentArgs(__carId, __reserveDto)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RunoilHistoryFragmentArgs {
            val __carId : String?
            if (savedStateHandle.contains("carId")) {
                __carId = savedStateHandle["carId"]
            } else {
                throw IllegalArgumentException("Required argument \"carId\" is missing and does not have an android:defaultValue")
            }
            val __reserveDto : ReserveDto?
            if (savedStateHandle.contains("reserveDto")) {
                if (Parcelable::class.java.isAssignableFrom(ReserveDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReserveDto::class.java)) {
                    __reserveDto = savedStateHandle["reserveDto"]
                } else {
                    throw UnsupportedOperationException(ReserveDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reserveDto\" is missing and does not have an android:defaultValue")
            }
            return RunoilHistoryFragmentArgs(__carId, __reserveDto)
        }
    }
}

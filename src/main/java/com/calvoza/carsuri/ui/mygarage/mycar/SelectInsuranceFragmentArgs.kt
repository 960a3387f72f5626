/*
 * Converts the single nullable MyCarInsuranceDto navigation argument, stored under the key
 * "insuranceContract", between a typed object and either a Bundle or a SavedStateHandle. toBundle
 * and toSavedStateHandle write the value, while fromBundle and fromSavedStateHandle read it back
 * and require the key to be present. Every path checks at runtime whether MyCarInsuranceDto is
 * Parcelable or Serializable and throws UnsupportedOperationException if it is neither.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.MyCarInsuranceDto
import java.io.Serializable

/**
 * The contract may be null, and a null value is still written under its key, so reading it back
 * yields null instead of a missing-argument error.
 */
data class SelectInsuranceFragmentArgs(
    val insuranceContract: MyCarInsuranceDto?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
            // The nullable cast lets a null contract be stored as a null entry.
            result.putParcelable("insuranceContract", this.insuranceContract as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
            result.putSerializable("insuranceContract", this.insuranceContract as Serializable?)
        } else {
            throw UnsupportedOperationException(MyCarInsuranceDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
            result.set("insuranceContract", this.insuranceContract as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
            result.set("insuranceContract", this.insuranceContract as Serializable?)
        } else {
            throw UnsupportedOperationException(MyCarInsuranceDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectInsuranceFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal the DTO class when the value
            // is read.
            bundle.setClassLoader(SelectInsuranceFragmentArgs::class.java.classLoader)
            val insuranceContract: MyCarInsuranceDto?
            if (bundle.containsKey("insuranceContract")) {
                // The type check runs only when the key exists, so an absent key always ends in
                // IllegalArgumentException instead.
                if (!Parcelable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java) && !Serializable::class.java.isAssignableFrom(
                        MyCarInsuranceDto::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MyCarInsuranceDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get is cast to a nullable type, so a stored null comes back as null.
                insuranceContract = bundle.get("insuranceContract") as MyCarInsuranceDto?
            } else {
                // With no default value, a missing key is an error, while a present null is
                // accepted.
                throw IllegalArgumentException("Required argument \"insuranceContract\" is missing and does not have an android:defaultValue")
            }

            return SelectInsuranceFragmentArgs(insuranceContract)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectInsuranceFragmentArgs {
            val insuranceContract: MyCarInsuranceDto?
            if (savedStateHandle.contains("insuranceContract")) {
                if (!Parcelable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java) && !Serializable::class.java.isAssignableFrom(
                        MyCarInsuranceDto::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MyCarInsuranceDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The typed get returns null both for a stored null and for a value of a
                // mismatched type.
                insuranceContract = savedStateHandle.get<MyCarInsuranceDto>("insuranceContract")
            } else {
                throw IllegalArgumentException("Required argument \"insuranceContract\" is missing and does not have an android:defaultValue")
            }

            return SelectInsuranceFragmentArgs(insuranceContract)
        }
    }
}

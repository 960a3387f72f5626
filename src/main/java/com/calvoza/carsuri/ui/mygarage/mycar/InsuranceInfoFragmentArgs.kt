/*
 * Wraps one MyCarInsuranceDto for the insurance-info screen and moves it into and out of a Bundle
 * or SavedStateHandle under the key insuranceContract. Each method checks at runtime whether the
 * DTO class is Parcelable or Serializable, tries Parcelable first, and throws
 * UnsupportedOperationException if it is neither. The stored form therefore depends only on how
 * MyCarInsuranceDto is declared. Reading requires both the key and a non-null value, otherwise it
 * throws IllegalArgumentException.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.MyCarInsuranceDto
import java.io.Serializable

data class InsuranceInfoFragmentArgs(
  val insuranceContract: MyCarInsuranceDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not on the instance, so every call takes the same branch.
    // For example, a DTO that is only Parcelable always goes through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
      result.putParcelable("insuranceContract", this.insuranceContract as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
      result.putSerializable("insuranceContract", this.insuranceContract as Serializable)
    } else {
      throw UnsupportedOperationException(MyCarInsuranceDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order as toBundle, so both forms store the DTO as the same interface
   * type.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
      result.set("insuranceContract", this.insuranceContract as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
      result.set("insuranceContract", this.insuranceContract as Serializable)
    } else {
      throw UnsupportedOperationException(MyCarInsuranceDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InsuranceInfoFragmentArgs {
      bundle.setClassLoader(InsuranceInfoFragmentArgs::class.java.classLoader)
      val __insuranceContract : MyCarInsuranceDto?
      if (bundle.containsKey("insuranceContract")) {
        // Either interface is enough here, because bundle.get returns whatever was stored and the
        // cast restores the DTO type.
        if (Parcelable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
          // A non-null value of some other type under this key makes the cast throw
          // ClassCastException rather than IllegalArgumentException.
          __insuranceContract = bundle.get("insuranceContract") as MyCarInsuranceDto?
        } else {
          throw UnsupportedOperationException(MyCarInsuranceDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected because the property is non-null.
        if (__insuranceContract == null) {
          throw IllegalArgumentException("Argument \"insuranceContract\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insuranceContract\" is missing and does not have an android:defaultValue")
      }
      return InsuranceInfoFragmentArgs(__insuranceContract)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InsuranceInfoFragmentArgs {
      val __insuranceContract : MyCarInsuranceDto?
      if (savedStateHandle.contains("insuranceContract")) {
        if (Parcelable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MyCarInsuranceDto::class.java)) {
          __insuranceContract = savedStateHandle["insuranceContract"]
        } else {
          throw UnsupportedOperationException(MyCarInsuranceDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This applies the same non-null rule as fromBundle, so both read paths reject a stored
        // null in the same way.
        if (__insuranceContract == null) {
          throw IllegalArgumentException("Argument \"insuranceContract\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insuranceContract\" is missing and does not have an android:defaultValue")
      }
      return InsuranceInfoFragmentArgs(__insuranceContract)
    }
  }
}

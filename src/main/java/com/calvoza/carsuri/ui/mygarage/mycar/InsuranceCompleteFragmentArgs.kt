/*
 * Converts the three arguments of the insurance-complete screen between a typed data class and
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a
 * key equal to its property name, and fromBundle and fromSavedStateHandle read those same keys
 * back, so the key strings must match across all four methods. When reading, every key must be
 * present, including insuranceDate, which may hold null. A missing key or a null company name
 * throws IllegalArgumentException.
 */
package com.calvoza.carsuri.ui.mygarage.mycar

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InsuranceCompleteFragmentArgs(
  val insuranceCompanyId: Int,
  val insuranceCompany: String,
  val insuranceDate: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("insuranceCompanyId", this.insuranceCompanyId)
    result.putString("insuranceCompany", this.insuranceCompany)
    // A null insuranceDate is stored as null under a key that still exists, so fromBundle later
    // accepts it.
    result.putString("insuranceDate", this.insuranceDate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("insuranceCompanyId", this.insuranceCompanyId)
    result.set("insuranceCompany", this.insuranceCompany)
    result.set("insuranceDate", this.insuranceDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InsuranceCompleteFragmentArgs {
      // Set before any read so that unparcelling uses this class's loader.
      bundle.setClassLoader(InsuranceCompleteFragmentArgs::class.java.classLoader)
      val __insuranceCompanyId : Int
      // Presence is decided by containsKey, not by getInt's default of 0, so a missing id throws
      // instead of silently becoming 0.
      if (bundle.containsKey("insuranceCompanyId")) {
        __insuranceCompanyId = bundle.getInt("insuranceCompanyId")
      } else {
        throw IllegalArgumentException("Required argument \"insuranceCompanyId\" is missing and does not have an android:defaultValue")
      }
      val __insuranceCompany : String?
      if (bundle.containsKey("insuranceCompany")) {
        __insuranceCompany = bundle.getString("insuranceCompany")
        // getString returns null both for a stored null and for a value of another type, and
        // either case is rejected because the company name is non-null.
        if (__insuranceCompany == null) {
          throw IllegalArgumentException("Argument \"insuranceCompany\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insuranceCompany\" is missing and does not have an android:defaultValue")
      }
      // Unlike the company name, a present key holding null is accepted here, which matches the
      // nullable property.
      val __insuranceDate : String?
      if (bundle.containsKey("insuranceDate")) {
        __insuranceDate = bundle.getString("insuranceDate")
      } else {
        throw IllegalArgumentException("Required argument \"insuranceDate\" is missing and does not have an android:defaultValue")
      }
      return InsuranceCompleteFragmentArgs(__insuranceCompanyId, __insuranceCompany, __insuranceDate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InsuranceCompleteFragmentArgs {
      val __insuranceCompanyId : Int?
      if (savedStateHandle.contains("insuranceCompanyId")) {
        // The handle holds boxed values, so the id is read as Int? and a stored null must be
        // rejected before it can fill the Int property.
        __insuranceCompanyId = savedStateHandle["insuranceCompanyId"]
        if (__insuranceCompanyId == null) {
          throw IllegalArgumentException("Argument \"insuranceCompanyId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insuranceCompanyId\" is missing and does not have an android:defaultValue")
      }
      val __insuranceCompany : String?
      if (savedStateHandle.contains("insuranceCompany")) {
        __insuranceCompany = savedStateHandle["insuranceCompany"]
        if (__insuranceCompany == null) {
          throw IllegalArgumentException("Argument \"insuranceCompany\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insuranceCompany\" is missing and does not have an android:defaultValue")
      }
      val __insuranceDate : String?
      if (savedStateHandle.contains("insuranceDate")) {
        // A null value passes through; only an absent key fails.
        __insuranceDate = savedStateHandle["insuranceDate"]
      } else {
        throw IllegalArgumentException("Required argument \"insuranceDate\" is missing and does not have an android:defaultValue")
      }
      return InsuranceCompleteFragmentArgs(__insuranceCompanyId, __insuranceCompany, __insuranceDate)
    }
  }
}

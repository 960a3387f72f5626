/*
 * Carries the single boolean navigation argument for the address search screen and converts it to
 * and from a Bundle or a SavedStateHandle, both keyed by "isEnterIntoRunoil". Every read path
 * falls back to true when the key is absent.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchAddressFragmentArgs(
  val isEnterIntoRunoil: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isEnterIntoRunoil", this.isEnterIntoRunoil)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isEnterIntoRunoil", this.isEnterIntoRunoil)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchAddressFragmentArgs {
      bundle.setClassLoader(SearchAddressFragmentArgs::class.java.classLoader)
      val __isEnterIntoRunoil : Boolean
      // A missing key yields true, matching the constructor default; a present key is read as
      // stored.
      if (bundle.containsKey("isEnterIntoRunoil")) {
        __isEnterIntoRunoil = bundle.getBoolean("isEnterIntoRunoil")
      } else {
        __isEnterIntoRunoil = true
      }
      return SearchAddressFragmentArgs(__isEnterIntoRunoil)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchAddressFragmentArgs {
      val __isEnterIntoRunoil : Boolean?
      if (savedStateHandle.contains("isEnterIntoRunoil")) {
        __isEnterIntoRunoil = savedStateHandle["isEnterIntoRunoil"]
        // A key present with a null value is rejected rather than defaulted, since the field is a
        // non-null Boolean.
        if (__isEnterIntoRunoil == null) {
          throw IllegalArgumentException("Argument \"isEnterIntoRunoil\" of type boolean does not support null values")
        }
      } else {
        __isEnterIntoRunoil = true
      }
      return SearchAddressFragmentArgs(__isEnterIntoRunoil)
    }
  }
}

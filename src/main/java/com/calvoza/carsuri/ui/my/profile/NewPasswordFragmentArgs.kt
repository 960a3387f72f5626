/*
 * Carries the single required oldPw string for the new-password screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "oldPw". Both readers reject a missing key or a
 * null value with IllegalArgumentException, so every instance built through them has a non-null
 * oldPw.
 */
package com.calvoza.carsuri.ui.my.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewPasswordFragmentArgs(
  val oldPw: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("oldPw", this.oldPw)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("oldPw", this.oldPw)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewPasswordFragmentArgs {
      // The class loader is set before reading so the bundle unmarshals with this class's loader.
      bundle.setClassLoader(NewPasswordFragmentArgs::class.java.classLoader)
      val __oldPw : String?
      if (bundle.containsKey("oldPw")) {
        __oldPw = bundle.getString("oldPw")
        if (__oldPw == null) {
          throw IllegalArgumentException("Argument \"oldPw\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"oldPw\" is missing and does not have an android:defaultValue")
      }
      return NewPasswordFragmentArgs(__oldPw)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewPasswordFragmentArgs {
      val __oldPw : String?
      if (savedStateHandle.contains("oldPw")) {
        // A key that is present but holds null is still rejected below.
        __oldPw = savedStateHandle["oldPw"]
        if (__oldPw == null) {
          throw IllegalArgumentException("Argument \"oldPw\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"oldPw\" is missing and does not have an android:defaultValue")
      }
      return NewPasswordFragmentArgs(__oldPw)
    }
  }
}

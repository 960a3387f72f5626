/*
 * Holds the two boolean navigation arguments of the SNS login screen and converts them to and from
 * a Bundle or a SavedStateHandle. Both directions use the keys showMainTop and showMainBottom, so
 * renaming a key on one side breaks the round trip.
 */
package com.calvoza.carsuri.ui.login

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

public data class SnsLoginFragmentArgs(
  public val showMainTop: Boolean = false,
  public val showMainBottom: Boolean = false,
) : NavArgs {
  /**
   * Writes both flags even when they are false, so fromBundle always finds both keys.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showMainTop", this.showMainTop)
    result.putBoolean("showMainBottom", this.showMainBottom)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showMainTop", this.showMainTop)
    result.set("showMainBottom", this.showMainBottom)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SnsLoginFragmentArgs {
      // Sets the class loader before any value is read, so the bundle unparcels with this class's
      // loader.
      bundle.classLoader = SnsLoginFragmentArgs::class.java.classLoader
      val __showMainTop : Boolean
      // A missing key falls back to false, matching the constructor default; an empty Bundle
      // yields SnsLoginFragmentArgs(false, false).
      if (bundle.containsKey("showMainTop")) {
        __showMainTop = bundle.getBoolean("showMainTop")
      } else {
        __showMainTop = false
      }
      val __showMainBottom : Boolean
      if (bundle.containsKey("showMainBottom")) {
        __showMainBottom = bundle.getBoolean("showMainBottom")
      } else {
        __showMainBottom = false
      }
      return SnsLoginFragmentArgs(__showMainTop, __showMainBottom)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SnsLoginFragmentArgs {
      // Unlike fromBundle, a key that is present but maps to null throws IllegalArgumentException
      // instead of taking the default; an absent key still gives false.
      val __showMainTop : Boolean?
      if (savedStateHandle.contains("showMainTop")) {
        __showMainTop = savedStateHandle["showMainTop"]
        if (__showMainTop == null) {
          throw IllegalArgumentException("Argument \"showMainTop\" of type boolean does not support null values")
        }
      } else {
        __showMainTop = false
      }
      val __showMainBottom : Boolean?
      if (savedStateHandle.contains("showMainBottom")) {
        __showMainBottom = savedStateHandle["showMainBottom"]
        if (__showMainBottom == null) {
          throw IllegalArgumentException("Argument \"showMainBottom\" of type boolean does not support null values")
        }
      } else {
        __showMainBottom = false
      }
      return SnsLoginFragmentArgs(__showMainTop, __showMainBottom)
    }
  }
}

/*
 * Holds the three navigation arguments for the More screen: the top bar flag, the title string
 * resource and the bottom bar flag. It converts them to and from a Bundle or a SavedStateHandle
 * under the same string keys. Each reader falls back to the constructor default when a key is
 * absent, so an empty source gives true, R.string.tab_more and true. Both writers store all three
 * keys, so a round trip returns an equal instance.
 */
package com.calvoza.carsuri.ui.etc

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.torlafen.carpro2.R

data class MoreFragmentArgs(val showMainTop: Boolean = true, val title: Int = R.string.tab_more, val showMainBottom: Boolean = true) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showMainTop", this.showMainTop)
    result.putInt("title", this.title)
    result.putBoolean("showMainBottom", this.showMainBottom)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showMainTop", this.showMainTop)
    result.set("title", this.title)
    result.set("showMainBottom", this.showMainBottom)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoreFragmentArgs {
      bundle.setClassLoader(MoreFragmentArgs::class.java.classLoader)
      val __showMainTop : Boolean
      // getBoolean on its own returns false for a missing key, so containsKey is needed to keep
      // the default of true.
      if (bundle.containsKey("showMainTop")) {
        __showMainTop = bundle.getBoolean("showMainTop")
      } else {
        __showMainTop = true
      }
      val __title : Int
      // In the same way, getInt would give 0 for a missing key instead of the tab_more resource.
      if (bundle.containsKey("title")) {
        __title = bundle.getInt("title")
      } else {
        __title = R.string.tab_more
      }
      val __showMainBottom : Boolean
      if (bundle.containsKey("showMainBottom")) {
        __showMainBottom = bundle.getBoolean("showMainBottom")
      } else {
        __showMainBottom = true
      }
      // Example: a Bundle holding only showMainTop=false gives MoreFragmentArgs(false,
      // R.string.tab_more, true).
      return MoreFragmentArgs(__showMainTop, __title, __showMainBottom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreFragmentArgs {
      val __showMainTop : Boolean?
      if (savedStateHandle.contains("showMainTop")) {
        // A key that is present but holds null is rejected with an exception, while an absent key
        // takes the default.
        __showMainTop = savedStateHandle["showMainTop"]
        if (__showMainTop == null) {
          throw IllegalArgumentException("Argument \"showMainTop\" of type boolean does not support null values")
        }
      } else {
        __showMainTop = true
      }
      val __title : Int?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type reference does not support null values")
        }
      } else {
        __title = R.string.tab_more
      }
      val __showMainBottom : Boolean?
      if (savedStateHandle.contains("showMainBottom")) {
        __showMainBottom = savedStateHandle["showMainBottom"]
        if (__showMainBottom == null) {
          throw IllegalArgumentException("Argument \"showMainBottom\" of type boolean does not support null values")
        }
      } else {
        __showMainBottom = true
      }
      return MoreFragmentArgs(__showMainTop, __title, __showMainBottom)
    }
  }
}

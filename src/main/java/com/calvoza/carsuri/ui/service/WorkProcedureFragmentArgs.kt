/*
 * Holds the url and title a work-procedure screen receives. It moves them to and from a Bundle or
 * a SavedStateHandle under the keys "url" and "title".
 */
package com.calvoza.carsuri.ui.service

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WorkProcedureFragmentArgs(
  val url: String = "",
  val title: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("title", this.title)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkProcedureFragmentArgs {
      // Set so the bundle's contents are read with this class's loader.
      bundle.classLoader = WorkProcedureFragmentArgs::class.java.classLoader
      val __url : String
      // A missing key falls back to the default "", while a key that is present with null throws
      // IllegalArgumentException.
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url") ?:
            throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        __url = ""
      }
      val __title : String
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?:
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = ""
      }
      return WorkProcedureFragmentArgs(__url, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WorkProcedureFragmentArgs {
      // Same rule as fromBundle: a missing key means "", and a key present with null throws.
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        __url = ""
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      return WorkProcedureFragmentArgs(__url, __title)
    }
  }
}

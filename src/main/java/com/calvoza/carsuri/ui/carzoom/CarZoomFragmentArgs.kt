/*
 * Holds the three arguments of the car zoom destination: whether to show the main top bar, a title
 * string resource id and whether to show the main bottom bar. It converts them to and from a
 * Bundle or a SavedStateHandle under the keys "showMainTop", "title" and "showMainBottom". Both
 * readers fall back to the constructor defaults when a key is absent, so an empty source yields
 * true, R.string.tab_car_zoom and true.
 */
package com.calvoza.carsuri.ui.carzoom

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torlafen.carpro2.R

data class CarZoomFragmentArgs(
  val showMainTop: Boolean = true,
  val title: Int = R.string.tab_car_zoom,
  val showMainBottom: Boolean = true
) : NavArgs {
  /**
   * Writes every field, defaults included, so fromBundle on the result rebuilds an equal instance.
   */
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
    fun fromBundle(bundle: Bundle): CarZoomFragmentArgs {
      // The class loader is set before any read so that unparcelling the bundle uses this class's
      // loader.
      bundle.classLoader = CarZoomFragmentArgs::class.java.classLoader
      val __showMainTop : Boolean
      // containsKey is needed because getBoolean returns false for a missing key, while the
      // default here is true; an empty Bundle therefore gives showMainTop = true.
      if (bundle.containsKey("showMainTop")) {
        __showMainTop = bundle.getBoolean("showMainTop")
      } else {
        __showMainTop = true
      }
      val __title : Int
      // Without this check a missing title would read as 0 instead of the resource id default.
      if (bundle.containsKey("title")) {
        __title = bundle.getInt("title")
      } else {
        __title = R.string.tab_car_zoom
      }
      val __showMainBottom : Boolean
      if (bundle.containsKey("showMainBottom")) {
        __showMainBottom = bundle.getBoolean("showMainBottom")
      } else {
        __showMainBottom = true
      }
      return CarZoomFragmentArgs(__showMainTop, __title, __showMainBottom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarZoomFragmentArgs {
      val __showMainTop : Boolean?
      if (savedStateHandle.contains("showMainTop")) {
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
        __title = R.string.tab_car_zoom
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
      return CarZoomFragmentArgs(__showMainTop, __title, __showMainBottom)
    }
  }
}

/*
 * Carries eight navigation arguments for the garage screen and converts them to and from a Bundle
 * or a SavedStateHandle, using each property's name as its string key. The two writers store every
 * field, and the two readers read each key that is present. When a key is absent, the readers fall
 * back to the same defaults the constructor declares, so writing an instance and reading it back
 * gives an equal object. An absent key is never an error. Only a key that is present but holds
 * null makes a reader throw IllegalArgumentException.
 */
package com.calvoza.carsuri.ui.mygarage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torlafen.carpro2.R
import kotlin.jvm.JvmStatic

/**
 * Each default here must match the fallback in both readers: false, -1, true, the tab_my_garage
 * string resource id, true, false, the empty string and false.
 */
data class MyGarageFragmentArgs(
  val moveToRegisterCar: Boolean = false,
  val lastSelectId: Int = -1,
  val showMainTop: Boolean = true,
  val title: Int = R.string.tab_my_garage,
  val showMainBottom: Boolean = true,
  val showCarListPopup: Boolean = false,
        val showInfoTab: String = "",
        val refreshMyCarList: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Every key is written even when it holds its default, so fromBundle takes the containsKey
    // branch for every field of a bundle built here.
    val result = Bundle()
    result.putBoolean("moveToRegisterCar", this.moveToRegisterCar)
    result.putInt("lastSelectId", this.lastSelectId)
    result.putBoolean("showMainTop", this.showMainTop)
    result.putInt("title", this.title)
    result.putBoolean("showMainBottom", this.showMainBottom)
    result.putBoolean("showCarListPopup", this.showCarListPopup)
    // showInfoTab is a non-null String, so a bundle built here never trips the null check in
    // fromBundle.
    result.putString("showInfoTab", this.showInfoTab)
    result.putBoolean("refreshMyCarList", this.refreshMyCarList)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what is set here.
    val result = SavedStateHandle()
    result.set("moveToRegisterCar", this.moveToRegisterCar)
    result.set("lastSelectId", this.lastSelectId)
    result.set("showMainTop", this.showMainTop)
    result.set("title", this.title)
    result.set("showMainBottom", this.showMainBottom)
    result.set("showCarListPopup", this.showCarListPopup)
    result.set("showInfoTab", this.showInfoTab)
    result.set("refreshMyCarList", this.refreshMyCarList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyGarageFragmentArgs {
      // The class loader is set before the first read so that the bundle unparcels its contents
      // with this class's loader.
      bundle.classLoader = MyGarageFragmentArgs::class.java.classLoader
      val __moveToRegisterCar : Boolean
      // containsKey is checked rather than relying on getBoolean's own fallback, because
      // getBoolean returns false for a missing key. Without this check, a bundle lacking
      // showMainTop would read as false instead of the declared default true.
      if (bundle.containsKey("moveToRegisterCar")) {
        __moveToRegisterCar = bundle.getBoolean("moveToRegisterCar")
      } else {
        __moveToRegisterCar = false
      }
      val __lastSelectId : Int
      if (bundle.containsKey("lastSelectId")) {
        __lastSelectId = bundle.getInt("lastSelectId")
      } else {
        __lastSelectId = -1
      }
      val __showMainTop : Boolean
      if (bundle.containsKey("showMainTop")) {
        __showMainTop = bundle.getBoolean("showMainTop")
      } else {
        __showMainTop = true
      }
      val __title : Int
      if (bundle.containsKey("title")) {
        __title = bundle.getInt("title")
      } else {
        __title = R.string.tab_my_garage
      }
      val __showMainBottom : Boolean
      if (bundle.containsKey("showMainBottom")) {
        __showMainBottom = bundle.getBoolean("showMainBottom")
      } else {
        __showMainBottom = true
      }
      val __showCarListPopup : Boolean
      if (bundle.containsKey("showCarListPopup")) {
        __showCarListPopup = bundle.getBoolean("showCarListPopup")
      } else {
        __showCarListPopup = false
      }
      // Typed as nullable only so that a stored null can be caught. For example,
      // putString("showInfoTab", null) makes containsKey true and getString return null, which
      // throws instead of falling back to "".
      val __showInfoTab : String?
      if (bundle.containsKey("showInfoTab")) {
        __showInfoTab = bundle.getString("showInfoTab")
        if (__showInfoTab == null) {
          throw IllegalArgumentException("Argument \"showInfoTab\" is marked as non-null but was passed a null value.")
        }
      } else {
        __showInfoTab = ""
      }
      val __refreshMyCarList : Boolean
      if (bundle.containsKey("refreshMyCarList")) {
        __refreshMyCarList = bundle.getBoolean("refreshMyCarList")
      } else {
        __refreshMyCarList = false
      }
      // Arguments are passed by position in declaration order. Swapping two Boolean or two Int
      // values would still compile but assign the wrong fields.
      return MyGarageFragmentArgs(__moveToRegisterCar, __lastSelectId, __showMainTop, __title, __showMainBottom, __showCarListPopup, __showInfoTab, __refreshMyCarList)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyGarageFragmentArgs {
      // The handle's get returns null both for a missing key and for a stored null. Each field is
      // therefore read in two steps: contains decides between the value and the default, and a
      // null check rejects an explicit null, even for primitive types.
      val __moveToRegisterCar : Boolean?
      if (savedStateHandle.contains("moveToRegisterCar")) {
        __moveToRegisterCar = savedStateHandle["moveToRegisterCar"]
        if (__moveToRegisterCar == null) {
          throw IllegalArgumentException("Argument \"moveToRegisterCar\" of type boolean does not support null values")
        }
      } else {
        __moveToRegisterCar = false
      }
      val __lastSelectId : Int?
      if (savedStateHandle.contains("lastSelectId")) {
        __lastSelectId = savedStateHandle["lastSelectId"]
        if (__lastSelectId == null) {
          throw IllegalArgumentException("Argument \"lastSelectId\" of type integer does not support null values")
        }
      } else {
        __lastSelectId = -1
      }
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
        // The title is a string resource id stored as an Int. Without the key, the reader uses the
        // same tab_my_garage id as the constructor default.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" of type reference does not support null values")
        }
      } else {
        __title = R.string.tab_my_garage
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
      val __showCarListPopup : Boolean?
      if (savedStateHandle.contains("showCarListPopup")) {
        __showCarListPopup = savedStateHandle["showCarListPopup"]
        if (__showCarListPopup == null) {
          throw IllegalArgumentException("Argument \"showCarListPopup\" of type boolean does not support null values")
        }
      } else {
        __showCarListPopup = false
      }
      val __showInfoTab : String?
      if (savedStateHandle.contains("showInfoTab")) {
        // Unlike the Boolean and Int fields, a stored null here cannot simply be taken as the
        // empty default. It throws, exactly as in fromBundle.
        __showInfoTab = savedStateHandle["showInfoTab"]
        if (__showInfoTab == null) {
          throw IllegalArgumentException("Argument \"showInfoTab\" is marked as non-null but was passed a null value")
        }
      } else {
        __showInfoTab = ""
      }
      val __refreshMyCarList: Boolean?
      if (savedStateHandle.contains("refreshMyCarList")) {
        __refreshMyCarList = savedStateHandle["refreshMyCarList"]
        if (__refreshMyCarList == null) {
          throw IllegalArgumentException("Argument \"refreshMyCarList\" of type boolean does not support null values")
        }
      } else {
        __refreshMyCarList = false
      }
      // Same positional order as the constructor and fromBundle. The handle's contents are only
      // read, never changed.
      return MyGarageFragmentArgs(__moveToRegisterCar, __lastSelectId, __showMainTop, __title, __showMainBottom, __showCarListPopup, __showInfoTab, __refreshMyCarList)
    }
  }
}

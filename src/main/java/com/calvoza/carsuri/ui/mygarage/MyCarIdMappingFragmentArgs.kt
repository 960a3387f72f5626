/*
 * Carries the arguments for the car ID mapping screen: maker, model name, detail name, a list of
 * ViewCarInfo and an optional car ID. The arguments can be written to a Bundle or a
 * SavedStateHandle, and read back from either one through the companion factories. Both readers
 * use the same string keys as the writers, so the two sides must be changed together. Each reader
 * defaults myCarId to 0 when its key is absent. Each reader throws IllegalArgumentException when a
 * required key is missing or holds null.
 */
package com.calvoza.carsuri.ui.mygarage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.ViewCarInfo

/**
 * Every property except myCarId is required and non-null. When the caller gives no car ID, the
 * default of 0 is used.
 */
data class MyCarIdMappingFragmentArgs(
  val maker: String,
  val modelName: String,
  val detailName: String,
  val modelList: Array<ViewCarInfo>,
  val myCarId: Int = 0
) : NavArgs {
  /**
   * Writes each property under a key that is the same as its property name, which is what
   * fromBundle reads back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("myCarId", this.myCarId)
    result.putString("maker", this.maker)
    result.putString("modelName", this.modelName)
    result.putString("detailName", this.detailName)
    // putParcelableArray takes an array of Parcelable, so ViewCarInfo has to implement Parcelable
    // for this call to compile.
    result.putParcelableArray("modelList", this.modelList)
    return result
  }

  /**
   * Stores the values as they are, under the same keys as toBundle. The array goes in as an
   * Array<ViewCarInfo> and is not turned into a bundle first.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("myCarId", this.myCarId)
    result.set("maker", this.maker)
    result.set("modelName", this.modelName)
    result.set("detailName", this.detailName)
    result.set("modelList", this.modelList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyCarIdMappingFragmentArgs {
      // Gives the bundle this class's loader so it can recreate the ViewCarInfo objects when the
      // parcelable array is read.
      bundle.classLoader = MyCarIdMappingFragmentArgs::class.java.classLoader
      val __myCarId : Int
      // An absent key falls back to 0, the same value as the constructor default.
      if (bundle.containsKey("myCarId")) {
        __myCarId = bundle.getInt("myCarId")
      } else {
        __myCarId = 0
      }
      val __maker : String?
      if (bundle.containsKey("maker")) {
        // A key that is present but holds null is rejected, just like a key that is missing.
        __maker = bundle.getString("maker")
        if (__maker == null) {
          throw IllegalArgumentException("Argument \"maker\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maker\" is missing and does not have an android:defaultValue")
      }
      val __modelName : String?
      if (bundle.containsKey("modelName")) {
        __modelName = bundle.getString("modelName")
        if (__modelName == null) {
          throw IllegalArgumentException("Argument \"modelName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"modelName\" is missing and does not have an android:defaultValue")
      }
      val __detailName : String?
      if (bundle.containsKey("detailName")) {
        __detailName = bundle.getString("detailName")
        if (__detailName == null) {
          throw IllegalArgumentException("Argument \"detailName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"detailName\" is missing and does not have an android:defaultValue")
      }
      val __modelList : Array<ViewCarInfo>?
      if (bundle.containsKey("modelList")) {
        // The stored array comes back typed as Parcelable. Each element is cast to ViewCarInfo as
        // it is copied, so an element of another type throws ClassCastException.
        val modelListParcelables = bundle.getParcelableArray("modelList")
        if (modelListParcelables != null) {
          __modelList = Array(modelListParcelables.size) {
            modelListParcelables[it] as ViewCarInfo
          }
        } else {
          __modelList = null
        }
        if (__modelList == null) {
          throw IllegalArgumentException("Argument \"modelList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"modelList\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed by position in constructor order, with myCarId last, not in the order
      // they were read.
      return MyCarIdMappingFragmentArgs(__maker, __modelName, __detailName, __modelList, __myCarId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyCarIdMappingFragmentArgs {
      val __myCarId : Int?
      if (savedStateHandle.contains("myCarId")) {
        // Unlike the Bundle path, a myCarId key that is present but holds null is an error here,
        // not a 0.
        __myCarId = savedStateHandle["myCarId"]
        if (__myCarId == null) {
          throw IllegalArgumentException("Argument \"myCarId\" of type integer does not support null values")
        }
      } else {
        __myCarId = 0
      }
      val __maker : String?
      if (savedStateHandle.contains("maker")) {
        __maker = savedStateHandle["maker"]
        if (__maker == null) {
          throw IllegalArgumentException("Argument \"maker\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maker\" is missing and does not have an android:defaultValue")
      }
      val __modelName : String?
      if (savedStateHandle.contains("modelName")) {
        __modelName = savedStateHandle["modelName"]
        if (__modelName == null) {
          throw IllegalArgumentException("Argument \"modelName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"modelName\" is missing and does not have an android:defaultValue")
      }
      val __detailName : String?
      if (savedStateHandle.contains("detailName")) {
        __detailName = savedStateHandle["detailName"]
        if (__detailName == null) {
          throw IllegalArgumentException("Argument \"detailName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"detailName\" is missing and does not have an android:defaultValue")
      }
      val __modelList : Array<ViewCarInfo>?
      if (savedStateHandle.contains("modelList")) {
        // Reads the value as an array of Parcelable and then casts each element. This accepts the
        // Array<ViewCarInfo> stored by toSavedStateHandle and also any other Parcelable array.
        val modelListParcelables = savedStateHandle.get<Array<Parcelable>>("modelList")
        if (modelListParcelables != null) {
          __modelList = Array(modelListParcelables.size) {
            modelListParcelables[it] as ViewCarInfo
          }
        } else {
          __modelList = null
        }
        if (__modelList == null) {
          throw IllegalArgumentException("Argument \"modelList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"modelList\" is missing and does not have an android:defaultValue")
      }
      // Uses the same positional order as fromBundle, so both readers build equal objects from
      // equal data.
      return MyCarIdMappingFragmentArgs(__maker, __modelName, __detailName, __modelList, __myCarId)
    }
  }
}

/*
 * Reads the grade chooser's arguments back out of a Bundle. type and gradeList are required, and a
 * missing one throws IllegalArgumentException. myCarId falls back to 0.
 */
package com.calvoza.carsuri.ui.mygarage

import android.os.Bundle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.ViewCarInfo

/**
 * Arguments of the grade (trim) chooser, written by NavMainDirections.actionToChooseGradeFragment
 * under the keys type, gradeList and myCarId.
 */
data class ChooseGradeFragmentArgs(
  val type: String,
  val gradeList: Array<ViewCarInfo>,
  val myCarId: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseGradeFragmentArgs {
      // Set before reading, so the ViewCarInfo parcelables are unparcelled with this app's class
      // loader.
      bundle.classLoader = ChooseGradeFragmentArgs::class.java.classLoader
      val type = bundle.getString("type")
        ?: throw IllegalArgumentException("Required argument \"type\" is missing")
      val parcelables = bundle.getParcelableArray("gradeList")
        ?: throw IllegalArgumentException("Required argument \"gradeList\" is missing")
      // getParcelableArray yields a Parcelable array, so each element is cast into a typed array
      // one by one. An element of another type throws ClassCastException.
      val gradeList = Array(parcelables.size) { parcelables[it] as ViewCarInfo }
      return ChooseGradeFragmentArgs(type, gradeList, bundle.getInt("myCarId", 0))
    }
  }
}

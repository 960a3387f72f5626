/*
 * Holds the two navigation arguments of the car-manage screen, an optional MyCarNewInfoDto and a
 * customerNoticeTab flag, and converts them to and from a Bundle or a SavedStateHandle. Writing
 * stores the flag under "customerNoticeTab" and the DTO under "updateCarDto". The DTO goes in as
 * Parcelable if its class implements that, else as Serializable, and otherwise the write throws.
 * Reading defaults the flag to false when its key is absent. It throws when the "updateCarDto" key
 * is absent, but a null value stored under that key is accepted.
 */
package com.calvoza.carsuri.ui.mygarage.newmycar

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import java.io.Serializable

data class CarManageFragmentArgs(
  val updateCarDto: MyCarNewInfoDto?,
  val customerNoticeTab: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("customerNoticeTab", this.customerNoticeTab)
    // The test is on the declared class, not on the value, so a null updateCarDto is still written
    // under the key.
    if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
      result.putParcelable("updateCarDto", this.updateCarDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
      result.putSerializable("updateCarDto", this.updateCarDto as Serializable?)
    } else {
      throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customerNoticeTab", this.customerNoticeTab)
    if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
      result.set("updateCarDto", this.updateCarDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
      result.set("updateCarDto", this.updateCarDto as Serializable?)
    } else {
      throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarManageFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild the DTO class from this
      // app's loader when it unparcels.
      bundle.classLoader = CarManageFragmentArgs::class.java.classLoader
      val __customerNoticeTab : Boolean
      if (bundle.containsKey("customerNoticeTab")) {
        __customerNoticeTab = bundle.getBoolean("customerNoticeTab")
      } else {
        __customerNoticeTab = false
      }
      val __updateCarDto : MyCarNewInfoDto?
      if (bundle.containsKey("updateCarDto")) {
        if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
          // A key that is present but holds null gives a null DTO, because the cast is to the
          // nullable type.
          __updateCarDto = bundle.get("updateCarDto") as MyCarNewInfoDto?
        } else {
          throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The DTO has no default, so a bundle without the key is rejected even though the property
        // itself is nullable.
        throw IllegalArgumentException("Required argument \"updateCarDto\" is missing and does not have an android:defaultValue")
      }
      return CarManageFragmentArgs(__updateCarDto, __customerNoticeTab)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarManageFragmentArgs {
      val __customerNoticeTab : Boolean?
      if (savedStateHandle.contains("customerNoticeTab")) {
        // The handle can hold an explicit null for this key, and the boolean argument refuses it
        // rather than falling back to false.
        __customerNoticeTab = savedStateHandle["customerNoticeTab"]
        if (__customerNoticeTab == null) {
          throw IllegalArgumentException("Argument \"customerNoticeTab\" of type boolean does not support null values")
        }
      } else {
        // This default matters only when the key is missing entirely, the same as in fromBundle.
        __customerNoticeTab = false
      }
      val __updateCarDto : MyCarNewInfoDto?
      if (savedStateHandle.contains("updateCarDto")) {
        if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
          __updateCarDto = savedStateHandle["updateCarDto"]
        } else {
          throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The same rule applies as for a bundle: the key must be present, and its value may be
        // null.
        throw IllegalArgumentException("Required argument \"updateCarDto\" is missing and does not have an android:defaultValue")
      }
      return CarManageFragmentArgs(__updateCarDto, __customerNoticeTab)
    }
  }
}

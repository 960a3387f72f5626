/*
 * Carries the five navigation arguments of a reservation date screen and converts them to and from
 * the two key-value stores that Android navigation uses, a Bundle and a SavedStateHandle. toBundle
 * and toSavedStateHandle write each property under a key equal to its property name. fromBundle
 * and fromSavedStateHandle read those same five keys back, so the key strings must match in all
 * four methods. The reading methods reject any absent or null value, so every field of an instance
 * they build is non-null. The car object goes through a Parcelable-then-Serializable type check on
 * every write and read, and a type that is neither makes the method throw
 * UnsupportedOperationException.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * As a data class, equals and hashCode come from the properties, but typeIds is an Array, which
 * compares by reference, so two instances holding arrays with equal contents are not equal.
 */
data class ReservationDateFragmentArgs(
  val typeIds: Array<String>,
  val selectMyCar: com.calvoza.carsuri.common.data.MyCarNewInfoDto,
  val sigugun: String,
  val sido: String,
  val dong: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("typeIds", this.typeIds)
    // The check tests the declared class rather than the runtime object, so the branch taken is
    // the same on every call; Parcelable is tried first, so a class implementing both interfaces
    // is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java)) {
      result.putParcelable("selectMyCar", this.selectMyCar as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java)) {
      result.putSerializable("selectMyCar", this.selectMyCar as Serializable)
    } else {
      throw UnsupportedOperationException(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString accepts null, but these properties are non-null, so fromBundle's null checks pass
    // for anything written here.
    result.putString("sigugun", this.sigugun)
    result.putString("sido", this.sido)
    result.putString("dong", this.dong)
    return result
  }

  /**
   * Mirrors toBundle key by key so that fromSavedStateHandle can read the result; values go in
   * through the single generic set instead of type-specific put calls.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("typeIds", this.typeIds)
    if (Parcelable::class.java.isAssignableFrom(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java)) {
      result.set("selectMyCar", this.selectMyCar as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java)) {
      result.set("selectMyCar", this.selectMyCar as Serializable)
    } else {
      throw UnsupportedOperationException(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("sigugun", this.sigugun)
    result.set("sido", this.sido)
    result.set("dong", this.dong)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationDateFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel MyCarNewInfoDto
      // with a loader that sees the app's classes; without it, reading the Parcelable from a
      // bundle restored from a parcel can fail to find the class.
      bundle.classLoader = ReservationDateFragmentArgs::class.java.classLoader
      val __typeIds : Array<String>?
      if (bundle.containsKey("typeIds")) {
        __typeIds = bundle.getStringArray("typeIds")
        if (__typeIds == null) {
          throw IllegalArgumentException("Argument \"typeIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typeIds\" is missing and does not have an android:defaultValue")
      }
      val __selectMyCar : com.calvoza.carsuri.common.data.MyCarNewInfoDto?
      if (bundle.containsKey("selectMyCar")) {
        if (Parcelable::class.java.isAssignableFrom(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java)) {
          // bundle.get returns an untyped value, and the cast to the nullable type lets a stored
          // null through to the next check; a value of another class throws ClassCastException
          // instead of IllegalArgumentException.
          __selectMyCar = bundle.get("selectMyCar") as com.calvoza.carsuri.common.data.MyCarNewInfoDto?
        } else {
          throw UnsupportedOperationException(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectMyCar == null) {
          throw IllegalArgumentException("Argument \"selectMyCar\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectMyCar\" is missing and does not have an android:defaultValue")
      }
      val __sigugun : String?
      if (bundle.containsKey("sigugun")) {
        __sigugun = bundle.getString("sigugun")
        if (__sigugun == null) {
          throw IllegalArgumentException("Argument \"sigugun\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sigugun\" is missing and does not have an android:defaultValue")
      }
      val __sido : String?
      if (bundle.containsKey("sido")) {
        __sido = bundle.getString("sido")
        if (__sido == null) {
          throw IllegalArgumentException("Argument \"sido\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sido\" is missing and does not have an android:defaultValue")
      }
      val __dong : String?
      if (bundle.containsKey("dong")) {
        __dong = bundle.getString("dong")
        if (__dong == null) {
          throw IllegalArgumentException("Argument \"dong\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dong\" is missing and does not have an android:defaultValue")
      }
      // Keys are checked in constructor order, so when several are bad, the first failing one in
      // the order typeIds, selectMyCar, sigugun, sido, dong decides which exception is thrown.
      return ReservationDateFragmentArgs(__typeIds, __selectMyCar, __sigugun, __sido, __dong)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationDateFragmentArgs {
      val __typeIds : Array<String>?
      if (savedStateHandle.contains("typeIds")) {
        __typeIds = savedStateHandle["typeIds"]
        if (__typeIds == null) {
          throw IllegalArgumentException("Argument \"typeIds\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typeIds\" is missing and does not have an android:defaultValue")
      }
      val __selectMyCar : com.calvoza.carsuri.common.data.MyCarNewInfoDto?
      if (savedStateHandle.contains("selectMyCar")) {
        if (Parcelable::class.java.isAssignableFrom(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java)) {
          // This key is read with an explicit type argument, while the other keys infer the type
          // from their local variable's declaration.
          __selectMyCar = savedStateHandle.get<com.calvoza.carsuri.common.data.MyCarNewInfoDto?>("selectMyCar")
        } else {
          throw UnsupportedOperationException(com.calvoza.carsuri.common.data.MyCarNewInfoDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectMyCar == null) {
          throw IllegalArgumentException("Argument \"selectMyCar\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectMyCar\" is missing and does not have an android:defaultValue")
      }
      val __sigugun : String?
      if (savedStateHandle.contains("sigugun")) {
        __sigugun = savedStateHandle["sigugun"]
        if (__sigugun == null) {
          throw IllegalArgumentException("Argument \"sigugun\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sigugun\" is missing and does not have an android:defaultValue")
      }
      val __sido : String?
      if (savedStateHandle.contains("sido")) {
        __sido = savedStateHandle["sido"]
        if (__sido == null) {
          throw IllegalArgumentException("Argument \"sido\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sido\" is missing and does not have an android:defaultValue")
      }
      val __dong : String?
      if (savedStateHandle.contains("dong")) {
        __dong = savedStateHandle["dong"]
        if (__dong == null) {
          throw IllegalArgumentException("Argument \"dong\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dong\" is missing and does not have an android:defaultValue")
      }
      return ReservationDateFragmentArgs(__typeIds, __selectMyCar, __sigugun, __sido, __dong)
    }
  }
}

/*
 * Carries the five navigation arguments for the reservation product screen and converts them to
 * and from a Bundle or a SavedStateHandle. The two writers, toBundle and toSavedStateHandle, store
 * each value under a key equal to its property name. The two readers, fromBundle and
 * fromSavedStateHandle, read those same keys back, so the key strings must stay identical across
 * all four methods. Every argument is required and non-null: a missing key or a stored null makes
 * a reader throw IllegalArgumentException. The two single objects are stored as Parcelable when
 * their class implements it, otherwise as Serializable, and UnsupportedOperationException is
 * thrown when their class is neither.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.DefaultAddressDto
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import java.io.Serializable

/**
 * Holds the five arguments. Because two properties are arrays, the data class equals and hashCode
 * compare those arrays by reference, not by contents.
 */
data class ReservationProductFragmentArgs(
  val listAddPackageDto: Array<AddPackageDto>,
  val listReserveProductDto: Array<ReserveProductDto>,
  val selectMyCar: MyCarNewInfoDto,
  val selectAddress: DefaultAddressDto,
  val accessRoute: String
) : NavArgs {
  /**
   * The suppression covers the array casts below. At runtime they succeed only when the element
   * class is a Parcelable subtype; otherwise they throw ClassCastException before anything is
   * written.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("listAddPackageDto", this.listAddPackageDto as Array<out Parcelable>?)
    result.putParcelableArray("listReserveProductDto", this.listReserveProductDto as
        Array<out Parcelable>?)
    // The test is on the declared class, not on the instance, so the same branch is taken for
    // every value. Parcelable is checked first and wins for a class that implements both
    // interfaces.
    if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
      result.putParcelable("selectMyCar", this.selectMyCar as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
      result.putSerializable("selectMyCar", this.selectMyCar as Serializable)
    } else {
      throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
      result.putParcelable("selectAddress", this.selectAddress as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
      result.putSerializable("selectAddress", this.selectAddress as Serializable)
    } else {
      throw UnsupportedOperationException(DefaultAddressDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // accessRoute goes in as a plain String, and fromBundle rejects it if a null was stored here.
    result.putString("accessRoute", this.accessRoute)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-before-Serializable order as toBundle, so
   * fromSavedStateHandle can read the result back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The arrays are stored as they are, without a cast. fromSavedStateHandle later reads them as
    // Array<Parcelable>? and checks each element's type.
    result.set("listAddPackageDto", this.listAddPackageDto)
    result.set("listReserveProductDto", this.listReserveProductDto)
    if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
      result.set("selectMyCar", this.selectMyCar as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
      result.set("selectMyCar", this.selectMyCar as Serializable)
    } else {
      throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
      result.set("selectAddress", this.selectAddress as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
      result.set("selectAddress", this.selectAddress as Serializable)
    } else {
      throw UnsupportedOperationException(DefaultAddressDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("accessRoute", this.accessRoute)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationProductFragmentArgs {
      // The class loader is set before any read so that the bundle can rebuild the DTO classes
      // when it unparcels. Reading first could fail to find those classes.
      bundle.classLoader = ReservationProductFragmentArgs::class.java.classLoader
      val __listAddPackageDto : Array<AddPackageDto>?
      if (bundle.containsKey("listAddPackageDto")) {
        // getParcelableArray returns Array<Parcelable>?, so each element is cast on its own. For
        // example, a stored array of two AddPackageDto values becomes a two-element
        // Array<AddPackageDto>, while an element of any other type throws ClassCastException.
        val __array =
            bundle.getParcelableArray("listAddPackageDto")
        __listAddPackageDto = if (__array != null) {
                __array.map { it as AddPackageDto }.toTypedArray()
        } else
        {
          null
        }
      } else {
        // An absent key and a key holding null are handled as separate cases. Absence throws here
        // as a missing argument, and a stored null passes this step but is rejected by the
        // non-null check that follows.
        throw IllegalArgumentException("Required argument \"listAddPackageDto\" is missing and does not have an android:defaultValue")
      }
      // This check also narrows the nullable local to a non-null type, so it can be passed to the
      // constructor at the end.
      if (__listAddPackageDto == null) {
        throw IllegalArgumentException("Argument \"listAddPackageDto\" is marked as non-null but was passed a null value.")
      }
      val __listReserveProductDto : Array<ReserveProductDto>?
      if (bundle.containsKey("listReserveProductDto")) {
        val __array =
            bundle.getParcelableArray("listReserveProductDto")
        __listReserveProductDto = if (__array != null) {
                __array.map { it as ReserveProductDto }.toTypedArray()
        } else
        {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"listReserveProductDto\" is missing and does not have an android:defaultValue")
      }
      if (__listReserveProductDto == null) {
        throw IllegalArgumentException("Argument \"listReserveProductDto\" is marked as non-null but was passed a null value.")
      }
      val __selectMyCar : MyCarNewInfoDto?
      if (bundle.containsKey("selectMyCar")) {
        // bundle.get returns whatever object was stored under the key. The cast to
        // MyCarNewInfoDto? throws ClassCastException when a value of a different type was put
        // there.
        if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
          __selectMyCar = bundle.get("selectMyCar") as MyCarNewInfoDto?
        } else {
          throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectMyCar\" is missing and does not have an android:defaultValue")
      }
      if (__selectMyCar == null) {
        throw IllegalArgumentException("Argument \"selectMyCar\" is marked as non-null but was passed a null value.")
      }
      val __selectAddress : DefaultAddressDto?
      if (bundle.containsKey("selectAddress")) {
        // Follows the same rule as selectMyCar: the class must be Parcelable or Serializable, and
        // the stored value is cast directly.
        if (Parcelable::class.java.isAssignableFrom(DefaultAddressDto::class.java) ||
            Serializable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
          __selectAddress = bundle.get("selectAddress") as DefaultAddressDto?
        } else {
          throw UnsupportedOperationException(DefaultAddressDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectAddress\" is missing and does not have an android:defaultValue")
      }
      if (__selectAddress == null) {
        throw IllegalArgumentException("Argument \"selectAddress\" is marked as non-null but was passed a null value.")
      }
      val __accessRoute : String?
      if (bundle.containsKey("accessRoute")) {
        // getString yields null both for a stored null and for a key that holds a non-String
        // value. Either case ends in the exception below.
        __accessRoute = bundle.getString("accessRoute")
        if (__accessRoute == null) {
          throw IllegalArgumentException("Argument \"accessRoute\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accessRoute\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in property order. Every value has passed its null check by this
      // point, so none of them is null.
      return ReservationProductFragmentArgs(__listAddPackageDto, __listReserveProductDto,
          __selectMyCar, __selectAddress, __accessRoute)
    }

    /**
     * Mirrors fromBundle, but uses contains and get on the handle and has no class loader step,
     * since the handle keeps the objects themselves.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReservationProductFragmentArgs {
      val __listAddPackageDto : Array<AddPackageDto>?
      if (savedStateHandle.contains("listAddPackageDto")) {
        // The type argument here is not checked when the value is fetched. The per-element cast on
        // the next lines is what enforces the element type.
        val __array = savedStateHandle.get<Array<Parcelable>?>("listAddPackageDto")
        __listAddPackageDto = if (__array != null) {
                __array.map { it as AddPackageDto }.toTypedArray()
        } else
        {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"listAddPackageDto\" is missing and does not have an android:defaultValue")
      }
      // As in fromBundle, a key present with a null value reaches this check rather than the
      // missing-argument branch.
      if (__listAddPackageDto == null) {
        throw IllegalArgumentException("Argument \"listAddPackageDto\" is marked as non-null but was passed a null value")
      }
      val __listReserveProductDto : Array<ReserveProductDto>?
      if (savedStateHandle.contains("listReserveProductDto")) {
        val __array = savedStateHandle.get<Array<Parcelable>?>("listReserveProductDto")
        __listReserveProductDto = if (__array != null) {
                __array.map { it as ReserveProductDto }.toTypedArray()
        } else
        {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"listReserveProductDto\" is missing and does not have an android:defaultValue")
      }
      if (__listReserveProductDto == null) {
        throw IllegalArgumentException("Argument \"listReserveProductDto\" is marked as non-null but was passed a null value")
      }
      val __selectMyCar : MyCarNewInfoDto?
      if (savedStateHandle.contains("selectMyCar")) {
        // This runs the same Parcelable-or-Serializable test as the writers, so the readers accept
        // only the same classes that the writers accept.
        if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
          __selectMyCar = savedStateHandle.get<MyCarNewInfoDto?>("selectMyCar")
        } else {
          throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectMyCar\" is missing and does not have an android:defaultValue")
      }
      if (__selectMyCar == null) {
        throw IllegalArgumentException("Argument \"selectMyCar\" is marked as non-null but was passed a null value")
      }
      val __selectAddress : DefaultAddressDto?
      if (savedStateHandle.contains("selectAddress")) {
        // Mirrors the selectMyCar branch above for the address argument.
        if (Parcelable::class.java.isAssignableFrom(DefaultAddressDto::class.java) ||
            Serializable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
          __selectAddress = savedStateHandle.get<DefaultAddressDto?>("selectAddress")
        } else {
          throw UnsupportedOperationException(DefaultAddressDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectAddress\" is missing and does not have an android:defaultValue")
      }
      if (__selectAddress == null) {
        throw IllegalArgumentException("Argument \"selectAddress\" is marked as non-null but was passed a null value")
      }
      val __accessRoute : String?
      if (savedStateHandle.contains("accessRoute")) {
        // A stored null for accessRoute is rejected immediately inside the contains branch,
        // because there is no array or cast step in between.
        __accessRoute = savedStateHandle.get<String?>("accessRoute")
        if (__accessRoute == null) {
          throw IllegalArgumentException("Argument \"accessRoute\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accessRoute\" is missing and does not have an android:defaultValue")
      }
      // Builds the same value that toSavedStateHandle started from, so a write followed by a read
      // returns equal scalar fields and arrays with the same elements.
      return ReservationProductFragmentArgs(__listAddPackageDto, __listReserveProductDto,
          __selectMyCar, __selectAddress, __accessRoute)
    }
  }
}

/*
 * Carries the one required ReserveDto argument for the detail runoil history screen, under the key
 * "reserveDto". toBundle and toSavedStateHandle write it into a Bundle or a SavedStateHandle. The
 * companion's fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException
 * when the key is missing or holds null. Every path checks at runtime whether ReserveDto
 * implements Parcelable or Serializable, and throws UnsupportedOperationException if it implements
 * neither.
 */
package com.calvoza.carsuri.ui.my.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.ReserveDto
import java.io.Serializable

/**
 * Holds a non-null ReserveDto; the null handling lives in the readers, which throw rather than
 * build an instance with null.
 */
data class DetailRunoilHistoryFragmentArgs(
  val reserveDto: ReserveDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a ReserveDto that implements both is stored as
    // a Parcelable; the cast cannot fail once its matching check has passed.
    if (Parcelable::class.java.isAssignableFrom(ReserveDto::class.java)) {
      result.putParcelable("reserveDto", this.reserveDto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReserveDto::class.java)) {
      result.putSerializable("reserveDto", this.reserveDto as Serializable)
    } else {
      throw UnsupportedOperationException(ReserveDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ReserveDto::class.java)) {
      // Uses the same key and the same type order as toBundle, so fromSavedStateHandle reads back
      // exactly what this writes.
      result.set("reserveDto", this.reserveDto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReserveDto::class.java)) {
      result.set("reserveDto", this.reserveDto as Serializable)
    } else {
      throw UnsupportedOperationException(ReserveDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailRunoilHistoryFragmentArgs {
      // The class loader is set before any read, so a parcelled ReserveDto can be restored using
      // this app's classes.
      bundle.classLoader = DetailRunoilHistoryFragmentArgs::class.java.classLoader
      val __reserveDto : ReserveDto?
      if (bundle.containsKey("reserveDto")) {
        if (Parcelable::class.java.isAssignableFrom(ReserveDto::class.java) ||
            Serializable::class.java.isAssignableFrom(ReserveDto::class.java)) {
          // A value stored under this key with some other type fails this cast with
          // ClassCastException.
          __reserveDto = bundle.get("reserveDto") as ReserveDto?
        } else {
          throw UnsupportedOperationException(ReserveDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, because the constructor takes a
        // non-null ReserveDto.
        if (__reserveDto == null) {
          throw IllegalArgumentException("Argument \"reserveDto\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reserveDto\" is missing and does not have an android:defaultValue")
      }
      return DetailRunoilHistoryFragmentArgs(__reserveDto)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DetailRunoilHistoryFragmentArgs {
      val __reserveDto : ReserveDto?
      if (savedStateHandle.contains("reserveDto")) {
        if (Parcelable::class.java.isAssignableFrom(ReserveDto::class.java) ||
            Serializable::class.java.isAssignableFrom(ReserveDto::class.java)) {
          __reserveDto = savedStateHandle["reserveDto"]
        } else {
          throw UnsupportedOperationException(ReserveDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reserveDto == null) {
          throw IllegalArgumentException("Argument \"reserveDto\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reserveDto\" is missing and does not have an android:defaultValue")
      }
      return DetailRunoilHistoryFragmentArgs(__reserveDto)
    }
  }
}

/*
 * Holds the one required navigation argument, galleryDto, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "galleryDto". Each conversion checks at run time whether
 * GalleryDto is Parcelable or Serializable and throws UnsupportedOperationException if it is
 * neither. Reading throws IllegalArgumentException when the key is absent or holds null, because
 * the argument has no default.
 */
package com.calvoza.carsuri.ui.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.GalleryDto
import java.io.Serializable

data class GalleryDetailFragmentArgs(
  val galleryDto: GalleryDto
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GalleryDto::class.java)) {
      result.putParcelable("galleryDto", this.galleryDto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GalleryDto::class.java)) {
      result.putSerializable("galleryDto", this.galleryDto as Serializable)
    } else {
      throw UnsupportedOperationException(GalleryDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same test order as toBundle, so both forms store the same kind of value.
    if (Parcelable::class.java.isAssignableFrom(GalleryDto::class.java)) {
      result.set("galleryDto", this.galleryDto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GalleryDto::class.java)) {
      result.set("galleryDto", this.galleryDto as Serializable)
    } else {
      throw UnsupportedOperationException(GalleryDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GalleryDetailFragmentArgs {
      // Gives the Bundle this class's loader before reading, so the GalleryDto class can be
      // resolved when the value is rebuilt.
      bundle.classLoader = GalleryDetailFragmentArgs::class.java.classLoader
      val __galleryDto : GalleryDto?
      if (bundle.containsKey("galleryDto")) {
        if (Parcelable::class.java.isAssignableFrom(GalleryDto::class.java) ||
            Serializable::class.java.isAssignableFrom(GalleryDto::class.java)) {
          // The cast allows null, so a stored null gets through here and is rejected by the check
          // below.
          __galleryDto = bundle.get("galleryDto") as GalleryDto?
        } else {
          throw UnsupportedOperationException(GalleryDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is an error, just like a missing key.
        if (__galleryDto == null) {
          throw IllegalArgumentException("Argument \"galleryDto\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryDto\" is missing and does not have an android:defaultValue")
      }
      return GalleryDetailFragmentArgs(__galleryDto)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryDetailFragmentArgs {
      val __galleryDto : GalleryDto?
      if (savedStateHandle.contains("galleryDto")) {
        if (Parcelable::class.java.isAssignableFrom(GalleryDto::class.java) ||
            Serializable::class.java.isAssignableFrom(GalleryDto::class.java)) {
          // The typed read from the handle returns null both for a stored null and for a value of
          // another type.
          __galleryDto = savedStateHandle["galleryDto"]
        } else {
          throw UnsupportedOperationException(GalleryDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__galleryDto == null) {
          throw IllegalArgumentException("Argument \"galleryDto\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"galleryDto\" is missing and does not have an android:defaultValue")
      }
      return GalleryDetailFragmentArgs(__galleryDto)
    }
  }
}

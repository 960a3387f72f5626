/*
 * Carries three navigation arguments: an array of DefaultAddressDto, a nullable DefaultAddressDto
 * and a route string. toBundle and toSavedStateHandle write each value under a key equal to its
 * property name, and fromBundle and fromSavedStateHandle read those same keys back, so any renamed
 * key must change on both sides. For the single DTO, a class-level Parcelable or Serializable
 * check picks how it is stored. The readers throw IllegalArgumentException when a key is absent or
 * when a non-null value is null.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.DefaultAddressDto
import java.io.Serializable

/**
 * As a data class with Array properties, equals and hashCode compare the arrays by reference, so
 * two instances holding arrays with equal contents are not equal.
 */
data class BasicInformationFragmentArgs(
  @get:JvmName("getListDefaultAddressDto")
  val listDefaultAddressDto: Array<DefaultAddressDto>,
  @get:JvmName("getDefaultAddressDto")
  val defaultAddressDto: DefaultAddressDto?,
  @get:JvmName("getRunoilAccessRoute")
  val runoilAccessRoute: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array cast only succeeds at runtime if DefaultAddressDto implements Parcelable;
    // otherwise this line throws ClassCastException before anything else is stored.
    result.putParcelableArray("listDefaultAddressDto", this.listDefaultAddressDto as
        Array<Parcelable>)
    // The check is on the class, not the value, so the same branch runs on every call. A null
    // defaultAddressDto is still stored under its key, which is what lets fromBundle accept it as
    // null.
    if (Parcelable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
      result.putParcelable("defaultAddressDto", this.defaultAddressDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
      result.putSerializable("defaultAddressDto", this.defaultAddressDto as Serializable?)
    } else {
      throw UnsupportedOperationException(DefaultAddressDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("runoilAccessRoute", this.runoilAccessRoute)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The typed array goes in as-is; fromSavedStateHandle reads it back as Array<Parcelable> and
    // casts each element.
    result.set("listDefaultAddressDto", this.listDefaultAddressDto)
    if (Parcelable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
      result.set("defaultAddressDto", this.defaultAddressDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
      result.set("defaultAddressDto", this.defaultAddressDto as Serializable?)
    } else {
      throw UnsupportedOperationException(DefaultAddressDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("runoilAccessRoute", this.runoilAccessRoute)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BasicInformationFragmentArgs {
      // Sets the class loader first so the DTO classes can be rebuilt when the Bundle is
      // unparcelled.
      bundle.setClassLoader(BasicInformationFragmentArgs::class.java.classLoader)
      val __listDefaultAddressDto : Array<DefaultAddressDto>
      if (bundle.containsKey("listDefaultAddressDto")) {
        // Each element is cast to DefaultAddressDto, so an element of another type throws
        // ClassCastException. An empty array yields an empty array.
        __listDefaultAddressDto = bundle.getParcelableArray("listDefaultAddressDto")?.map { it as
            DefaultAddressDto }?.toTypedArray() ?:
        throw IllegalArgumentException("Argument \"listDefaultAddressDto\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"listDefaultAddressDto\" is missing and does not have an android:defaultValue")
      }
      // containsKey separates a missing key, which throws, from a key present with a null value,
      // which is accepted because this property is nullable.
      val __defaultAddressDto : DefaultAddressDto?
      if (bundle.containsKey("defaultAddressDto")) {
        if (Parcelable::class.java.isAssignableFrom(DefaultAddressDto::class.java) ||
            Serializable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
          // The class check guards the branch, but the value itself is cast directly, so a stored
          // object of another type throws ClassCastException.
          __defaultAddressDto = bundle.get("defaultAddressDto") as DefaultAddressDto?
        } else {
          throw UnsupportedOperationException(DefaultAddressDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"defaultAddressDto\" is missing and does not have an android:defaultValue")
      }
      val __runoilAccessRoute : String?
      if (bundle.containsKey("runoilAccessRoute")) {
        // Unlike defaultAddressDto, a present key holding null is rejected, because
        // runoilAccessRoute is non-null.
        __runoilAccessRoute = bundle.getString("runoilAccessRoute")
        if (__runoilAccessRoute == null) {
          throw IllegalArgumentException("Argument \"runoilAccessRoute\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"runoilAccessRoute\" is missing and does not have an android:defaultValue")
      }
      return BasicInformationFragmentArgs(__listDefaultAddressDto, __defaultAddressDto,
          __runoilAccessRoute)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BasicInformationFragmentArgs {
      val __listDefaultAddressDto : Array<DefaultAddressDto>
      if (savedStateHandle.contains("listDefaultAddressDto")) {
        // The stored array is read as Array<Parcelable> and copied into a new typed array, so the
        // result is not the same array instance that was stored.
        __listDefaultAddressDto = savedStateHandle.get<Array<Parcelable>>("listDefaultAddressDto")?.map {
            it as DefaultAddressDto }?.toTypedArray() ?:
            throw IllegalArgumentException("Argument \"listDefaultAddressDto\" is marked as non-null but was passed a null value")
      } else {
        throw IllegalArgumentException("Required argument \"listDefaultAddressDto\" is missing and does not have an android:defaultValue")
      }
      val __defaultAddressDto : DefaultAddressDto?
      if (savedStateHandle.contains("defaultAddressDto")) {
        if (Parcelable::class.java.isAssignableFrom(DefaultAddressDto::class.java) ||
            Serializable::class.java.isAssignableFrom(DefaultAddressDto::class.java)) {
          // The expected type DefaultAddressDto? sets the type parameter of the get call, and a
          // null value passes through.
          __defaultAddressDto = savedStateHandle["defaultAddressDto"]
        } else {
          throw UnsupportedOperationException(DefaultAddressDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"defaultAddressDto\" is missing and does not have an android:defaultValue")
      }
      val __runoilAccessRoute : String?
      if (savedStateHandle.contains("runoilAccessRoute")) {
        // The value is read as String?, so a stored null reaches the check below and throws.
        __runoilAccessRoute = savedStateHandle["runoilAccessRoute"]
        if (__runoilAccessRoute == null) {
          throw IllegalArgumentException("Argument \"runoilAccessRoute\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"runoilAccessRoute\" is missing and does not have an android:defaultValue")
      }
      return BasicInformationFragmentArgs(__listDefaultAddressDto, __defaultAddressDto,
          __runoilAccessRoute)
    }
  }
}

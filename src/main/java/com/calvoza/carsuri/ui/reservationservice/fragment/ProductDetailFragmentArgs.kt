/*
 * Carries three nullable product objects between navigation destinations. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys "reserveProductDto", "tireProductDto" and
 * "addPackageDto". Writers store each value as Parcelable if its class allows it, otherwise as
 * Serializable, and throw UnsupportedOperationException when the class is neither. Readers repeat
 * that class check and require every key to be present, though a value may be null, so arguments
 * built by hand must include all three keys. The Bundle and SavedStateHandle paths mirror each
 * other key for key.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.AddPackageDto
import com.calvoza.carsuri.common.data.ReserveProductDto
import com.calvoza.carsuri.common.data.TireStandardDto
import java.io.Serializable

/**
 * Every property is nullable; the detail fragment displays the reserve and add-package objects
 * when they are non-null.
 */
data class ProductDetailFragmentArgs(
  val reserveProductDto: ReserveProductDto?,
  val tireProductDto: TireStandardDto?,
  val addPackageDto: AddPackageDto?
) : NavArgs {
  /**
   * The casts below run only after an isAssignableFrom check on the class, so the warning that
   * they cannot succeed is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class implementing both is stored as
    // Parcelable. A null value is still written under its key, which is what lets fromBundle find
    // the key later.
    if (Parcelable::class.java.isAssignableFrom(ReserveProductDto::class.java)) {
      result.putParcelable("reserveProductDto", this.reserveProductDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReserveProductDto::class.java)) {
      result.putSerializable("reserveProductDto", this.reserveProductDto as Serializable?)
    } else {
      // The check is on the class, not the value, so this throws even when the property itself is
      // null.
      throw UnsupportedOperationException(
     	 ReserveProductDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same Parcelable-then-Serializable choice for the tire object.
    if (Parcelable::class.java.isAssignableFrom(TireStandardDto::class.java)) {
      result.putParcelable("tireProductDto", this.tireProductDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TireStandardDto::class.java)) {
      result.putSerializable("tireProductDto", this.tireProductDto as Serializable?)
    } else {
      throw UnsupportedOperationException(
     	 TireStandardDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same choice for the add-package object.
    if (Parcelable::class.java.isAssignableFrom(AddPackageDto::class.java)) {
      result.putParcelable("addPackageDto", this.addPackageDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddPackageDto::class.java)) {
      result.putSerializable("addPackageDto", this.addPackageDto as Serializable?)
    } else {
      throw UnsupportedOperationException(
     	 AddPackageDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // On a normal return the bundle holds all three keys, matching what fromBundle requires.
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ReserveProductDto::class.java)) {
      // A null value is stored under the key as well, so fromSavedStateHandle's contains check
      // still passes.
      result.set("reserveProductDto", this.reserveProductDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReserveProductDto::class.java)) {
      result.set("reserveProductDto", this.reserveProductDto as Serializable?)
    } else {
      throw UnsupportedOperationException(
     	 ReserveProductDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TireStandardDto::class.java)) {
      result.set("tireProductDto", this.tireProductDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TireStandardDto::class.java)) {
      result.set("tireProductDto", this.tireProductDto as Serializable?)
    } else {
      throw UnsupportedOperationException(
     	 TireStandardDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(AddPackageDto::class.java)) {
      result.set("addPackageDto", this.addPackageDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AddPackageDto::class.java)) {
      result.set("addPackageDto", this.addPackageDto as Serializable?)
    } else {
      throw UnsupportedOperationException(
     	 AddPackageDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // Using this class's class loader lets the bundle resolve the app's product classes when
      // values are unparcelled by get below.
      bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
      val __reserveProductDto : ReserveProductDto?
      if (bundle.containsKey("reserveProductDto")) {
        if (Parcelable::class.java.isAssignableFrom(ReserveProductDto::class.java) ||
            Serializable::class.java.isAssignableFrom(ReserveProductDto::class.java)) {
          // The untyped get is cast to the expected class, so a value of another type under this
          // key fails here with ClassCastException.
          __reserveProductDto = bundle.get("reserveProductDto") as ReserveProductDto?
        } else {
          throw UnsupportedOperationException(ReserveProductDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error even though the property is nullable, because no default value
        // exists for it.
        throw IllegalArgumentException("Required argument \"reserveProductDto\" is missing and does not have an android:defaultValue")
      }
      val __tireProductDto : TireStandardDto?
      if (bundle.containsKey("tireProductDto")) {
        if (Parcelable::class.java.isAssignableFrom(TireStandardDto::class.java) ||
            Serializable::class.java.isAssignableFrom(TireStandardDto::class.java)) {
          __tireProductDto = bundle.get("tireProductDto") as TireStandardDto?
        } else {
          throw UnsupportedOperationException(TireStandardDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Same presence rule for the tire key.
        throw IllegalArgumentException("Required argument \"tireProductDto\" is missing and does not have an android:defaultValue")
      }
      val __addPackageDto : AddPackageDto?
      if (bundle.containsKey("addPackageDto")) {
        if (Parcelable::class.java.isAssignableFrom(AddPackageDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AddPackageDto::class.java)) {
          __addPackageDto = bundle.get("addPackageDto") as AddPackageDto?
        } else {
          throw UnsupportedOperationException(AddPackageDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Same presence rule for the add-package key.
        throw IllegalArgumentException("Required argument \"addPackageDto\" is missing and does not have an android:defaultValue")
      }
      // Argument order matches the constructor: reserve, tire, add-package.
      return ProductDetailFragmentArgs(__reserveProductDto, __tireProductDto, __addPackageDto)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      val __reserveProductDto : ReserveProductDto?
      if (savedStateHandle.contains("reserveProductDto")) {
        if (Parcelable::class.java.isAssignableFrom(ReserveProductDto::class.java) ||
            Serializable::class.java.isAssignableFrom(ReserveProductDto::class.java)) {
          __reserveProductDto = savedStateHandle.get<ReserveProductDto?>("reserveProductDto")
        } else {
          throw UnsupportedOperationException(ReserveProductDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As in fromBundle, an absent key throws rather than producing null.
        throw IllegalArgumentException("Required argument \"reserveProductDto\" is missing and does not have an android:defaultValue")
      }
      val __tireProductDto : TireStandardDto?
      if (savedStateHandle.contains("tireProductDto")) {
        if (Parcelable::class.java.isAssignableFrom(TireStandardDto::class.java) ||
            Serializable::class.java.isAssignableFrom(TireStandardDto::class.java)) {
          __tireProductDto = savedStateHandle.get<TireStandardDto?>("tireProductDto")
        } else {
          throw UnsupportedOperationException(TireStandardDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tireProductDto\" is missing and does not have an android:defaultValue")
      }
      val __addPackageDto : AddPackageDto?
      if (savedStateHandle.contains("addPackageDto")) {
        if (Parcelable::class.java.isAssignableFrom(AddPackageDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AddPackageDto::class.java)) {
          __addPackageDto = savedStateHandle.get<AddPackageDto?>("addPackageDto")
        } else {
          throw UnsupportedOperationException(AddPackageDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addPackageDto\" is missing and does not have an android:defaultValue")
      }
      // Returns the arguments in the same constructor order as fromBundle.
      return ProductDetailFragmentArgs(__reserveProductDto, __tireProductDto, __addPackageDto)
    }
  }
}

/*
 * Carries the two required arguments of the service payment screen, a PaymentDTO and an array of
 * type id strings, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "paymentDto" and "typeIds". When writing, it checks PaymentDTO's class at runtime to decide
 * between Parcelable and Serializable storage. When reading, both keys must be present with
 * non-null values, otherwise IllegalArgumentException is thrown.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.PaymentDTO
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The data class equals and hashCode compare typeIds by array reference, because Kotlin's Array
 * does not override equals, so two instances holding equal contents in different arrays are not
 * equal.
 */
data class ServicePaymentFragmentArgs(
  val paymentDto: PaymentDTO,
  val typeIds: Array<String>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a PaymentDTO that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
      result.putParcelable("paymentDto", this.paymentDto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
      result.putSerializable("paymentDto", this.paymentDto as Serializable)
    } else {
      // This branch is reached only when PaymentDTO implements neither interface, and then it
      // fails each time it is called rather than at compile time.
      throw UnsupportedOperationException(PaymentDTO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putStringArray("typeIds", this.typeIds)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
      // The same Parcelable-first order as toBundle applies, so both containers store paymentDto
      // the same way.
      result.set("paymentDto", this.paymentDto as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
      result.set("paymentDto", this.paymentDto as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentDTO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("typeIds", this.typeIds)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ServicePaymentFragmentArgs {
      // Setting the class loader before any get lets the Bundle resolve the PaymentDTO class when
      // it unparcels; without it, a bundle restored from a parcel can fail with
      // ClassNotFoundException.
      bundle.classLoader = ServicePaymentFragmentArgs::class.java.classLoader
      val __paymentDto : PaymentDTO?
      if (bundle.containsKey("paymentDto")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
          // A value of another type stored under this key fails here with ClassCastException
          // instead of the null check below.
          __paymentDto = bundle.get("paymentDto") as PaymentDTO?
          if (__paymentDto == null) {
            throw IllegalArgumentException("""Argument "paymentDto" is marked as non-null but was passed a null value.""")
          }
        } else {
          throw UnsupportedOperationException(PaymentDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a key present with null give different messages, so the two cases can
        // be told apart from the exception.
        throw IllegalArgumentException("Required argument \"paymentDto\" is missing and does not have an android:defaultValue")
      }
      val __typeIds : Array<String>?
      if (bundle.containsKey("typeIds")) {
        // getStringArray also returns null when the key holds a value of another type, so that
        // case ends in the non-null error below.
        __typeIds = bundle.getStringArray("typeIds")
        if (__typeIds == null) {
          throw IllegalArgumentException("""Argument "typeIds" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typeIds\" is missing and does not have an android:defaultValue")
      }
      return ServicePaymentFragmentArgs(__paymentDto, __typeIds)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServicePaymentFragmentArgs {
      val __paymentDto : PaymentDTO?
      if (savedStateHandle.contains("paymentDto")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
          __paymentDto = savedStateHandle.get<PaymentDTO?>("paymentDto")
          if (__paymentDto == null) {
            throw IllegalArgumentException("""Argument "paymentDto" is marked as non-null but was passed a null value""")
          }
        } else {
          throw UnsupportedOperationException(PaymentDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentDto\" is missing and does not have an android:defaultValue")
      }
      val __typeIds : Array<String>?
      if (savedStateHandle.contains("typeIds")) {
        __typeIds = savedStateHandle["typeIds"]
        if (__typeIds == null) {
          throw IllegalArgumentException("""Argument "typeIds" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typeIds\" is missing and does not have an android:defaultValue")
      }
      return ServicePaymentFragmentArgs(__paymentDto, __typeIds)
    }
  }
}

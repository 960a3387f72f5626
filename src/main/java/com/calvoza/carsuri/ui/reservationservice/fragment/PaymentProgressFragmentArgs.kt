/*
 * Holds the three string arguments of the payment-progress screen and converts them to and from
 * Bundle and SavedStateHandle. All four methods use the keys "url", "billingId" and "cardQuota".
 * The writers store every field, so their output round-trips through the matching reader. The
 * readers reject any key that is missing or that maps to null by throwing
 * IllegalArgumentException. The fragment obtains its instance through navArgs.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All fields are non-null, but empty strings are accepted; the fragment reads an empty url as a
 * signal to use the billing route.
 */
data class PaymentProgressFragmentArgs(
  val url: String,
  val billingId: String,
  val cardQuota: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones fromBundle reads, or the round trip throws for a missing
    // argument.
    result.putString("url", this.url)
    result.putString("billingId", this.billingId)
    result.putString("cardQuota", this.cardQuota)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("billingId", this.billingId)
    result.set("cardQuota", this.cardQuota)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentProgressFragmentArgs {
      // This sets the class loader the bundle uses when it unparcels its stored values.
      bundle.setClassLoader(PaymentProgressFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __billingId : String?
      if (bundle.containsKey("billingId")) {
        __billingId = bundle.getString("billingId")
        if (__billingId == null) {
          throw IllegalArgumentException("Argument \"billingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billingId\" is missing and does not have an android:defaultValue")
      }
      val __cardQuota : String?
      if (bundle.containsKey("cardQuota")) {
        __cardQuota = bundle.getString("cardQuota")
        if (__cardQuota == null) {
          throw IllegalArgumentException("Argument \"cardQuota\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardQuota\" is missing and does not have an android:defaultValue")
      }
      // This is reached only when all three values passed their null checks, so each one is a
      // non-null String here.
      return PaymentProgressFragmentArgs(__url, __billingId, __cardQuota)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentProgressFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __billingId : String?
      if (savedStateHandle.contains("billingId")) {
        __billingId = savedStateHandle["billingId"]
        if (__billingId == null) {
          throw IllegalArgumentException("Argument \"billingId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billingId\" is missing and does not have an android:defaultValue")
      }
      val __cardQuota : String?
      if (savedStateHandle.contains("cardQuota")) {
        __cardQuota = savedStateHandle["cardQuota"]
        if (__cardQuota == null) {
          throw IllegalArgumentException("Argument \"cardQuota\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardQuota\" is missing and does not have an android:defaultValue")
      }
      return PaymentProgressFragmentArgs(__url, __billingId, __cardQuota)
    }
  }
}

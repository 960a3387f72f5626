/*
 * Converts five navigation arguments for a payment-method screen between a typed value and either
 * a Bundle or a SavedStateHandle. The arguments are one required type string and four nullable DTO
 * objects. toBundle and toSavedStateHandle write each field under a key equal to its property
 * name, and fromBundle and fromSavedStateHandle read the same keys back, so all four methods must
 * use identical key strings. Each DTO class is stored as Parcelable if it implements Parcelable,
 * otherwise as Serializable; any other class makes every conversion throw
 * UnsupportedOperationException. Reading needs all five keys to be present, even though four of
 * the values may be null.
 */
package com.calvoza.carsuri.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvoza.carsuri.common.data.CReserveFromUserDto
import com.calvoza.carsuri.common.data.OrderSaveDto
import com.calvoza.carsuri.common.data.PaymentDTO
import com.calvoza.carsuri.common.data.RequestPurchaseUserDto
import java.io.Serializable

/**
 * Immutable holder for the arguments. type must be non-null. The four DTO fields may be null, but
 * their keys must still be present for the readers to succeed.
 */
data class PaymentMethodFragmentArgs(
  val type: String,
  val paymentDto: PaymentDTO?,
  val cReserveFromUserDto: CReserveFromUserDto?,
  val orderSaveDto: OrderSaveDto?,
  val requestPurchaseUserDto: RequestPurchaseUserDto?
) : NavArgs {
  /**
   * Builds a new Bundle on each call and fills it in a fixed order: type first, then the four
   * DTOs. A null DTO is still put under its key, which is what lets fromBundle's containsKey check
   * pass for it.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    // The test is on the DTO class, not on the value, so the branch taken is fixed for each type.
    // Parcelable is tried first, so a class implementing both interfaces is written with
    // putParcelable. A null paymentDto passes through the cast as null.
    if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
      result.putParcelable("paymentDto", this.paymentDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
      result.putSerializable("paymentDto", this.paymentDto as Serializable?)
    } else {
      // Throwing here stops the build partway. type is already in the Bundle, but no later key is
      // written and the Bundle is never returned.
      throw UnsupportedOperationException(PaymentDTO::class.java.name + 
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same Parcelable-then-Serializable choice as paymentDto, applied to the reservation DTO under
    // its own key.
    if (Parcelable::class.java.isAssignableFrom(CReserveFromUserDto::class.java)) {
      result.putParcelable("cReserveFromUserDto", this.cReserveFromUserDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CReserveFromUserDto::class.java)) {
      result.putSerializable("cReserveFromUserDto", this.cReserveFromUserDto as Serializable?)
    } else {
      throw UnsupportedOperationException(CReserveFromUserDto::class.java.name + 
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OrderSaveDto::class.java)) {
      result.putParcelable("orderSaveDto", this.orderSaveDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrderSaveDto::class.java)) {
      result.putSerializable("orderSaveDto", this.orderSaveDto as Serializable?)
    } else {
      throw UnsupportedOperationException(OrderSaveDto::class.java.name + 
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Last of the four DTO checks. If every check passes, the result holds exactly five keys.
    if (Parcelable::class.java.isAssignableFrom(RequestPurchaseUserDto::class.java)) {
      result.putParcelable("requestPurchaseUserDto", this.requestPurchaseUserDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RequestPurchaseUserDto::class.java)) {
      result.putSerializable("requestPurchaseUserDto", this.requestPurchaseUserDto as Serializable?)
    } else {
      throw UnsupportedOperationException(RequestPurchaseUserDto::class.java.name + 
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, with the same keys, the same order and the same Parcelable-first choice, but
   * writes into a fresh SavedStateHandle. The key is set even when the value is null, and
   * fromSavedStateHandle relies on that through contains.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    // As in toBundle, the branch depends only on the class. For a DTO that is neither Parcelable
    // nor Serializable, this throws before any DTO is stored.
    if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
      result.set("paymentDto", this.paymentDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
      result.set("paymentDto", this.paymentDto as Serializable?)
    } else {
      throw UnsupportedOperationException(PaymentDTO::class.java.name + 
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CReserveFromUserDto::class.java)) {
      result.set("cReserveFromUserDto", this.cReserveFromUserDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CReserveFromUserDto::class.java)) {
      result.set("cReserveFromUserDto", this.cReserveFromUserDto as Serializable?)
    } else {
      throw UnsupportedOperationException(CReserveFromUserDto::class.java.name + 
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OrderSaveDto::class.java)) {
      result.set("orderSaveDto", this.orderSaveDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrderSaveDto::class.java)) {
      result.set("orderSaveDto", this.orderSaveDto as Serializable?)
    } else {
      throw UnsupportedOperationException(OrderSaveDto::class.java.name + 
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(RequestPurchaseUserDto::class.java)) {
      result.set("requestPurchaseUserDto", this.requestPurchaseUserDto as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RequestPurchaseUserDto::class.java)) {
      result.set("requestPurchaseUserDto", this.requestPurchaseUserDto as Serializable?)
    } else {
      throw UnsupportedOperationException(RequestPurchaseUserDto::class.java.name + 
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentMethodFragmentArgs {
      // Points the Bundle at this class's loader so that Parcelable DTO classes of the app can be
      // resolved when the Bundle's contents are unpacked.
      bundle.setClassLoader(PaymentMethodFragmentArgs::class.java.classLoader)
      // type has two distinct failures. A missing key gives the "missing" message. A present key
      // mapped to null gives the "non-null" message.
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __paymentDto : PaymentDTO?
      if (bundle.containsKey("paymentDto")) {
        // Repeats the writer's class test. It can only fail for a DTO type that toBundle would
        // also have rejected.
        if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
          // The raw value is cast to the DTO type. A stored null stays null, and a value of
          // another class under this key throws ClassCastException.
          __paymentDto = bundle.get("paymentDto") as PaymentDTO?
        } else {
          throw UnsupportedOperationException(PaymentDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The field is nullable, but the key itself is required. For example, a Bundle holding
        // only "type" fails here, before the remaining DTOs are checked.
        throw IllegalArgumentException("Required argument \"paymentDto\" is missing and does not have an android:defaultValue")
      }
      val __cReserveFromUserDto : CReserveFromUserDto?
      if (bundle.containsKey("cReserveFromUserDto")) {
        if (Parcelable::class.java.isAssignableFrom(CReserveFromUserDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CReserveFromUserDto::class.java)) {
          // Same read-and-cast as paymentDto. Nulls are allowed, and a mismatched stored class
          // fails at the cast.
          __cReserveFromUserDto = bundle.get("cReserveFromUserDto") as CReserveFromUserDto?
        } else {
          throw UnsupportedOperationException(CReserveFromUserDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cReserveFromUserDto\" is missing and does not have an android:defaultValue")
      }
      val __orderSaveDto : OrderSaveDto?
      if (bundle.containsKey("orderSaveDto")) {
        if (Parcelable::class.java.isAssignableFrom(OrderSaveDto::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderSaveDto::class.java)) {
          __orderSaveDto = bundle.get("orderSaveDto") as OrderSaveDto?
        } else {
          throw UnsupportedOperationException(OrderSaveDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Reached only when orderSaveDto's key was never put. A key holding null passes the
        // containsKey check above.
        throw IllegalArgumentException("Required argument \"orderSaveDto\" is missing and does not have an android:defaultValue")
      }
      val __requestPurchaseUserDto : RequestPurchaseUserDto?
      if (bundle.containsKey("requestPurchaseUserDto")) {
        if (Parcelable::class.java.isAssignableFrom(RequestPurchaseUserDto::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestPurchaseUserDto::class.java)) {
          __requestPurchaseUserDto = bundle.get("requestPurchaseUserDto") as RequestPurchaseUserDto?
        } else {
          throw UnsupportedOperationException(RequestPurchaseUserDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Last presence check. Once it passes, all five locals are assigned and the instance can
        // be built.
        throw IllegalArgumentException("Required argument \"requestPurchaseUserDto\" is missing and does not have an android:defaultValue")
      }
      // The arguments are passed in declaration order: type, payment, reservation, order, purchase
      // request.
      return PaymentMethodFragmentArgs(__type, __paymentDto, __cReserveFromUserDto, __orderSaveDto,
          __requestPurchaseUserDto)
    }

    /**
     * Same presence rules and exceptions as fromBundle, read from the handle's map instead. Unlike
     * fromBundle, no class loader is set here.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentMethodFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        // The typed get infers String from the declared local. A key that exists with a null value
        // is rejected just below.
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __paymentDto : PaymentDTO?
      if (savedStateHandle.contains("paymentDto")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
          // No explicit cast is written here. The handle's typed get takes the DTO type from the
          // declared local, so a stored null becomes a null field.
          __paymentDto = savedStateHandle["paymentDto"]
        } else {
          throw UnsupportedOperationException(PaymentDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // As in fromBundle, a nullable DTO still needs its key in the handle. toSavedStateHandle
        // always writes it, so a round trip passes this check.
        throw IllegalArgumentException("Required argument \"paymentDto\" is missing and does not have an android:defaultValue")
      }
      val __cReserveFromUserDto : CReserveFromUserDto?
      if (savedStateHandle.contains("cReserveFromUserDto")) {
        if (Parcelable::class.java.isAssignableFrom(CReserveFromUserDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CReserveFromUserDto::class.java)) {
          __cReserveFromUserDto = savedStateHandle["cReserveFromUserDto"]
        } else {
          throw UnsupportedOperationException(CReserveFromUserDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cReserveFromUserDto\" is missing and does not have an android:defaultValue")
      }
      val __orderSaveDto : OrderSaveDto?
      if (savedStateHandle.contains("orderSaveDto")) {
        if (Parcelable::class.java.isAssignableFrom(OrderSaveDto::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderSaveDto::class.java)) {
          // Reads the order DTO the same way as the payment DTO, taking its type from the local's
          // declaration.
          __orderSaveDto = savedStateHandle["orderSaveDto"]
        } else {
          throw UnsupportedOperationException(OrderSaveDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderSaveDto\" is missing and does not have an android:defaultValue")
      }
      val __requestPurchaseUserDto : RequestPurchaseUserDto?
      if (savedStateHandle.contains("requestPurchaseUserDto")) {
        if (Parcelable::class.java.isAssignableFrom(RequestPurchaseUserDto::class.java) ||
            Serializable::class.java.isAssignableFrom(RequestPurchaseUserDto::class.java)) {
          __requestPurchaseUserDto = savedStateHandle["requestPurchaseUserDto"]
        } else {
          throw UnsupportedOperationException(RequestPurchaseUserDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Final required-key check. A handle missing only this key fails here after the other four
        // reads have already succeeded.
        throw IllegalArgumentException("Required argument \"requestPurchaseUserDto\" is missing and does not have an android:defaultValue")
      }
      // Rebuilds the instance in the same field order as the constructor, so a value from
      // toSavedStateHandle reads back equal under data-class equality.
      return PaymentMethodFragmentArgs(__type, __paymentDto, __cReserveFromUserDto, __orderSaveDto,
          __requestPurchaseUserDto)
    }
  }
}

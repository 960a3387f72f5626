/*
 * Builds the navigation actions that leave the manual card-entry screen. One action carries no
 * arguments, one carries a type string plus four optional payment and order objects, and one hands
 * off to the graph-wide payment-progress action. The argument-carrying action is a private data
 * class. Its arguments getter packs every field into a Bundle when read, picking Parcelable or
 * Serializable storage per class through a reflection check. Callers reach these only through the
 * companion functions, since the private constructor prevents instances of the outer class.
 */
package com.calvoza.carsuri.ui.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.CReserveFromUserDto
import com.calvoza.carsuri.common.data.OrderSaveDto
import com.calvoza.carsuri.common.data.PaymentDTO
import com.calvoza.carsuri.common.data.RequestPurchaseUserDto
import com.torlafen.carpro2.NavPaymentDirections
import com.torlafen.carpro2.R
import java.io.Serializable

class EnterCardInfoManuallyFragmentDirections private constructor() {
  companion object {
    fun actionEnterCardInfoManuallyFragmentToRegisterCardUseCloverFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_EnterCardInfoManuallyFragment_to_RegisterCardUseCloverFragment)

    /**
     * Each of the four DTO arguments may be null. They are stored as given and later written into
     * the Bundle as null entries under their keys.
     */
    fun actionEnterCardInfoManuallyFragmentToPaymentMethodFragment(
      type: String,
      paymentDto: PaymentDTO?,
      cReserveFromUserDto: CReserveFromUserDto?,
      orderSaveDto: OrderSaveDto?,
      requestPurchaseUserDto: RequestPurchaseUserDto?
    ): NavDirections =
        ActionEnterCardInfoManuallyFragmentToPaymentMethodFragment(
        type,
        paymentDto,
        cReserveFromUserDto, orderSaveDto,
            requestPurchaseUserDto)

    /**
     * Forwards to the shared graph-level action, so this screen uses the same destination and
     * argument keys as every other caller of it.
     */
    fun actionToPaymentProgressFragment(
      url: String,
      billingId: String,
      cardQuota: String
    ): NavDirections =
        NavPaymentDirections.actionToPaymentProgressFragment(url, billingId, cardQuota)
  }

  /**
   * As a data class, two instances with equal fields compare equal, which gives equal navigation
   * actions value equality.
   */
  private data class ActionEnterCardInfoManuallyFragmentToPaymentMethodFragment(
    val type: String,
    val paymentDto: PaymentDTO?,
    val cReserveFromUserDto: CReserveFromUserDto?,
      val orderSaveDto: OrderSaveDto?,
      val requestPurchaseUserDto: RequestPurchaseUserDto?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_EnterCardInfoManuallyFragment_to_PaymentMethodFragment

    /**
     * A new Bundle is built on every read, so edits to a returned Bundle are not kept by the
     * action.
     */
    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        // The test is on the declared class, not on the runtime value, so a null paymentDto still
        // takes the chosen branch and is stored as null. Parcelable is checked first, so a class
        // that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
          result.putParcelable("paymentDto", this.paymentDto as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
          result.putSerializable("paymentDto", this.paymentDto as Serializable?)
        } else {
          // This branch throws only when arguments is read, not when the action object is created.
          throw UnsupportedOperationException(PaymentDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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
  }
}

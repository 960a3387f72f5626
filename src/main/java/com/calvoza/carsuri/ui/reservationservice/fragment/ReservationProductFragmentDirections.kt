/*
 * Builds the navigation requests that leave the reservation product screen, each one a
 * NavDirections that pairs an action id with an argument Bundle. The public companion factories
 * are the only way to get them. Two factories wrap private data classes that hold the arguments
 * and build a fresh Bundle every time arguments is read. The other two hand off to
 * NavReservationDirections.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.PaymentDTO
import com.torlafen.carpro2.NavReservationDirections
import com.torlafen.carpro2.R
import java.io.Serializable

/**
 * The private constructor means the class is used only through its companion factories.
 */
class ReservationProductFragmentDirections private constructor() {
  private data class ActionReservationProductFragmentToReservationAddPackageFragment(
    public val typeIds: Array<String>,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reservationProductFragment_to_reservationAddPackageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle keys are fixed strings, so the receiving screen must read exactly "typeIds"
        // and "paymentDto".
        result.putStringArray("typeIds", this.typeIds)
        return result
      }
  }

  private data class ActionReservationProductFragmentToServicePaymentFragment(
    public val paymentDto: PaymentDTO,
    public val typeIds: Array<String>,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reservationProductFragment_to_servicePaymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage is chosen by the declared PaymentDTO type, not by the instance. Parcelable
        // is tested first, so a type that implements both is stored as a Parcelable. A type that
        // implements neither throws when arguments is read, not when the directions are created.
        if (Parcelable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
          result.putParcelable("paymentDto", this.paymentDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentDTO::class.java)) {
          result.putSerializable("paymentDto", this.paymentDto as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putStringArray("typeIds", this.typeIds)
        return result
      }
  }

  public companion object {
    public fun actionReservationProductFragmentToServicePaymentFragment(paymentDto: PaymentDTO,
        typeIds: Array<String>): NavDirections =
        ActionReservationProductFragmentToServicePaymentFragment(paymentDto, typeIds)

    public
        fun actionReservationProductFragmentToReservationAddPackageFragment(typeIds: Array<String>):
        NavDirections = ActionReservationProductFragmentToReservationAddPackageFragment(typeIds)

    public fun actionReservationServiceCompleteFragmentToNavMain(): NavDirections =
        NavReservationDirections.actionReservationServiceCompleteFragmentToNavMain()

    public
        /**
         * Callers that leave out isTabMode get true.
         */
        fun actionToInspectionReportListFragment(isTabMode: Boolean = true): NavDirections =
        NavReservationDirections.actionToInspectionReportListFragment(isTabMode)
  }
}

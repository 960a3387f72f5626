/*
 * Builds the navigation actions that leave the add-package screen. The private data class carries
 * a PaymentDTO and an array of type ids, and it packs them into a Bundle only when its arguments
 * are read. The companion functions hand out these actions as NavDirections, and two of them
 * delegate to NavReservationDirections.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.PaymentDTO
import com.torlafen.carpro2.NavReservationDirections
import com.torlafen.carpro2.R
import java.io.Serializable

class ReservationAddPackageFragmentDirections private constructor() {
  /**
   * Because this is a data class, equals and hashCode compare typeIds by array identity, not by
   * its elements.
   */
  private data class ActionReservationAddPackageFragmentToServicePaymentFragment(
    val paymentDto: PaymentDTO,
    val typeIds: Array<String>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationAddPackageFragment_to_servicePaymentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage form is chosen from PaymentDTO's class at runtime, and Parcelable is tried
        // before Serializable. If the class implements neither, the exception is thrown when
        // arguments is read, not when the action is created.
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

  companion object {
    fun actionReservationAddPackageFragmentToServicePaymentFragment(
      paymentDto: PaymentDTO,
      typeIds: Array<String>,
    ): NavDirections = ActionReservationAddPackageFragmentToServicePaymentFragment(paymentDto,
        typeIds)

    fun actionReservationServiceCompleteFragmentToNavMain(): NavDirections =
        NavReservationDirections.actionReservationServiceCompleteFragmentToNavMain()

    /**
     * When no value is passed, isTabMode defaults to true and is forwarded unchanged.
     */
    fun actionToInspectionReportListFragment(isTabMode: Boolean = true): NavDirections =
        NavReservationDirections.actionToInspectionReportListFragment(isTabMode)
  }
}

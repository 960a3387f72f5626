/*
 * Builds the navigation directions for leaving the service payment screen. One action goes to the
 * coupon screen without arguments, and one goes to the reservation date screen carrying type ids,
 * the chosen car and three region strings. Two more return directions taken from
 * NavReservationDirections. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvoza.carsuri.common.data.MyCarNewInfoDto
import com.torlafen.carpro2.NavReservationDirections
import com.torlafen.carpro2.R
import java.io.Serializable

class ServicePaymentFragmentDirections private constructor() {
  /**
   * Holds the five values and builds a new Bundle on every read of arguments, so a failed
   * Parcelable or Serializable check shows up when navigation reads the arguments, not when the
   * object is created.
   */
  private data class ActionServicePaymentFragmentToReservationDateFragment(
    val typeIds: Array<String>,
    val selectMyCar: MyCarNewInfoDto,
    val sigugun: String,
    val sido: String,
    val dong: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_servicePaymentFragment_to_reservationDateFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("typeIds", this.typeIds)
        // As in the payment arguments, Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
          result.putParcelable("selectMyCar", this.selectMyCar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyCarNewInfoDto::class.java)) {
          result.putSerializable("selectMyCar", this.selectMyCar as Serializable)
        } else {
          throw UnsupportedOperationException(MyCarNewInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The three region values are stored as plain strings under keys equal to the property
        // names, which the receiving screen must read back.
        result.putString("sigugun", this.sigugun)
        result.putString("sido", this.sido)
        result.putString("dong", this.dong)
        return result
      }
  }

  companion object {
    /**
     * No arguments Bundle is attached to this action.
     */
    public fun actionServicePaymentFragmentToSelectCouponFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_servicePaymentFragment_to_selectCouponFragment)

    public fun actionServicePaymentFragmentToReservationDateFragment(
      typeIds: Array<String>,
      selectMyCar: MyCarNewInfoDto,
      sigugun: String,
      sido: String,
      dong: String
    ): NavDirections = ActionServicePaymentFragmentToReservationDateFragment(typeIds,
        selectMyCar, sigugun, sido, dong)

    /**
     * This and the next function return the result of NavReservationDirections unchanged, so the
     * action id and arguments are set there.
     */
    public fun actionReservationServiceCompleteFragmentToNavMain(): NavDirections =
        NavReservationDirections.actionReservationServiceCompleteFragmentToNavMain()

    /**
     * The default true is passed on when a caller omits isTabMode.
     */
    public fun actionToInspectionReportListFragment(isTabMode: Boolean = true): NavDirections =
        NavReservationDirections.actionToInspectionReportListFragment(isTabMode)
  }
}

/*
 * Offers two navigation actions under this fragment's name, each forwarding to the matching
 * NavReservationDirections call; the private constructor leaves only the companion functions
 * usable.
 */
package com.calvoza.carsuri.ui.coupon

import androidx.navigation.NavDirections
import com.torlafen.carpro2.NavReservationDirections

class SelectCouponFragmentDirections private constructor() {

  companion object {
    fun actionReservationServiceCompleteFragmentToNavMain(): NavDirections = NavReservationDirections.actionReservationServiceCompleteFragmentToNavMain()

    fun actionToInspectionReportListFragment(isTabMode: Boolean = true): NavDirections = NavReservationDirections.actionToInspectionReportListFragment(isTabMode)
  }
}

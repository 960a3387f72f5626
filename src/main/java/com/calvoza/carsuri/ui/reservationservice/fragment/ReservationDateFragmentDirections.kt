/*
 * Exposes two navigation actions for the date screen by delegating to NavReservationDirections and
 * returning its NavDirections.
 */
package com.calvoza.carsuri.ui.reservationservice.fragment

import androidx.navigation.NavDirections
import com.torlafen.carpro2.NavReservationDirections

class ReservationDateFragmentDirections private constructor() {
  companion object {
    fun actionReservationServiceCompleteFragmentToNavMain(): NavDirections =
        NavReservationDirections.actionReservationServiceCompleteFragmentToNavMain()

    /**
     * The default of true is what callers get when they omit isTabMode.
     */
    fun actionToInspectionReportListFragment(isTabMode: Boolean = true): NavDirections =
        NavReservationDirections.actionToInspectionReportListFragment(isTabMode)
  }
}
